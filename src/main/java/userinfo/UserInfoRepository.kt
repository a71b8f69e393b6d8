package userinfo

import io.realm.kotlin.ext.query
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import dto.UserProfileDto
import dto.UserVerifiedDto
import mydata.realm.RealmWriter

/**
 * The user's stored info record: its verified identity and its profile; null while not saved.
 */
class UserInfoRepository : RealmWriter() {
    fun getVerifiedInfo(): UserVerified? = realm.query<UserInfo>().first().find()?.verified

    fun getUserProfile(): UserProfile? = realm.query<UserInfo>().first().find()?.profile

    fun fetchUserProfile(): UserProfileDto? = getUserProfile()?.let { UserProfileDto.fromEntity(it) }

    fun fetchUserVerified(): UserVerifiedDto? = getVerifiedInfo()?.let { UserVerifiedDto.fromEntity(it) }

    /** The record's writes: its DAO, under the names the callers give it. */
    val api = UserInfoDao()

    val localDataSource get() = api

    val userVerifiedDao get() = api

    fun userVerified(): UserVerifiedDto? = fetchUserVerified()
}
