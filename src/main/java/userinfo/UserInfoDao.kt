/*
 * Keeps a single user record in a Realm database, reading and writing the first UserInfo found
 * along with its profile, settings, push option and verification data. Each write method calls
 * writeData() and then makes its changes inside one getRealm().write transaction. It queries first
 * and creates the missing UserInfo or UserSetting only when the query finds none. getPushOption
 * reads outside any transaction and falls back to a default PushOption.
 */
package userinfo

import com.google.android.gms.internal.measurement.AppLogger
import dto.UserInfoDto
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.mydata.model.entity.user.PushOption
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import mydata.realm.RealmWriter

/**
 * The write methods treat the first stored UserInfo as the user's record and ignore any others.
 */
class UserInfoDao : RealmWriter() {

    fun getPushOption(): PushOption {
        val realm = getRealm()
        val userInfo = realm.query<UserInfo>().first().find()
        // A default PushOption() is returned when there is no UserInfo, no setting or no
        // pushOption, so callers never get null.
        return userInfo?.setting?.pushOption ?: PushOption()
    }

    suspend fun migrateUserInfo(userInfoDto: UserInfoDto) {
        writeData()
        // The DTO parts are converted before the transaction opens, and a null part stays null.
        val profile = userInfoDto.profile?.toEntity()
        val setting = userInfoDto.setting?.toEntity()
        val verified = userInfoDto.verified?.toEntity()
        getRealm().write {
            val current = query<UserInfo>().first().find()
            if (current != null) {
                // A null profile, setting or verified in the DTO clears the stored value, so this
                // step replaces the record rather than merging into it.
                current.profile = profile
                current.setting = setting
                current.verified = verified
            } else {
                copyToRealm(userInfoDto.toUserInfo(), UpdatePolicy.ALL)
            }
            // This logs inside the transaction block, so it runs before the write commits.
            AppLogger.debug("migrateUserInfo, success, $userInfoDto")
        }
    }

    suspend fun updateSubscribedList(list: List<String>) {
        writeData()
        getRealm().write {
            val userInfo = query<UserInfo>().first().find()
            // Clearing and then adding below replaces the stored list, so for example ["a","b"]
            // followed by ["c"] leaves just ["c"].
            userInfo?.setting?.installedApps?.clear()
            val installedApps = userInfo?.setting?.installedApps

            if (userInfo == null || userInfo.setting == null || installedApps == null) {
                val userSetting = query<UserSetting>().first().find()
                val userSettingInstalledApps = userSetting?.installedApps

                // A UserSetting created here is not linked to any UserInfo.
                if (userSetting == null || userSettingInstalledApps == null) {
                    val insertedUserSetting =
                        copyToRealm(UserSetting(), UpdatePolicy.ALL)
                    insertedUserSetting.installedApps.addAll(list)
                } else {
                    // This list is not cleared first, so the new items are appended to what it
                    // already holds.
                    userSettingInstalledApps.addAll(list)
                }
            } else {
                installedApps.addAll(list)
            }
        }
    }

    suspend fun updateProfile(userProfile: UserProfile) {
        writeData()
        getRealm().write {
            val userInfo = query<UserInfo>().first().find()
            if (userInfo != null) {
                userInfo.profile = userProfile
            } else {
                // A new UserInfo is inserted first so that the profile has a managed parent to
                // attach to.
                val insertedUserInfo = copyToRealm(UserInfo(), UpdatePolicy.ALL)
                insertedUserInfo.profile = userProfile
            }
        }
    }

    suspend fun updateSelectedPushOption(option: Int) {
        writeData()
        getRealm().write {
            val userInfo = query<UserInfo>().first().find()
            val userSetting = userInfo?.setting
            if (userInfo == null || userSetting == null) {
                // This local shadows the outer userSetting and refers to the first standalone
                // UserSetting, not one linked from a UserInfo.
                val userSetting = query<UserSetting>().first().find()
                if (userSetting == null) {
                    val insertedUserInfo = copyToRealm(UserInfo(), UpdatePolicy.ALL)
                    val insertedUserSetting = UserSetting()
                    // The value is set on the unmanaged UserSetting, then assigning it to the
                    // managed UserInfo stores both together. If pushOption is null, the ?. skips
                    // the update silently.
                    insertedUserSetting.pushOption?.selected = option
                    insertedUserInfo.setting = insertedUserSetting
                } else {
                    userSetting.pushOption?.selected = option
                }
            } else {
                userSetting.pushOption?.selected = option
            }
        }
    }

    /**
     * Follows the same lookup and creation order as updateSelectedPushOption, but writes
     * subscribed instead of selected.
     */
    suspend fun updateSubscribedPushOption(isSubscribed: Int) {
        writeData()
        getRealm().write {
            val userInfo = query<UserInfo>().first().find()
            val userSetting = userInfo?.setting
            if (userInfo == null || userSetting == null) {
                val userSetting = query<UserSetting>().first().find()
                if (userSetting == null) {
                    val insertedUserInfo = copyToRealm(UserInfo(), UpdatePolicy.ALL)
                    val insertedUserSetting = UserSetting()
                    insertedUserSetting.pushOption?.subscribed = isSubscribed
                    insertedUserInfo.setting = insertedUserSetting
                } else {
                    userSetting.pushOption?.subscribed = isSubscribed
                }
            } else {
                userSetting.pushOption?.subscribed = isSubscribed
            }
        }
    }

    suspend fun updateVerifiedInfo(userVerified: UserVerified) {
        writeData()
        getRealm().write {
            // The elvis operator creates a UserInfo only when none exists, so this call never
            // fails for lack of a record.
            val userInfo = query<UserInfo>().first().find() ?: copyToRealm(UserInfo(), UpdatePolicy.ALL)
            userInfo.verified = userVerified
        }
    }

    /** [updateVerifiedInfo] under the name the self-verification screen calls it. */
    suspend fun insert(userVerified: UserVerified) = updateVerifiedInfo(userVerified)
}
