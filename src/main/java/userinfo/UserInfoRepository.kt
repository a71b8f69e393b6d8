package userinfo

import io.realm.kotlin.ext.query
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import mydata.realm.RealmWriter

/**
 * The user's own record in the MyData store.
 */
class UserInfoRepository : RealmWriter() {

    /** The verified identity of the stored user; null until the user has been verified. */
    fun getUserVerified(): UserVerified? = realm.query<UserInfo>().first().find()?.verified
}
