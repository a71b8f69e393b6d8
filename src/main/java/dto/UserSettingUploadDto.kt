/*
 * Flattens a UserSetting entity into a serializable upload record tagged with the USER_SETTING
 * identifier.
 */
package dto

import app.mydata.convert.DataIdentifier
import app.mydata.convert.MyDataEntityType
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseD

@Serializable
data class UserSettingUploadDto(
    val identifier: DataIdentifier = DataIdentifier(),
    val deviceModel: String = "",
    val pushOption: Int = 0,
    val installedApps: List<String> = emptyList()
) : TypeBoundBaseD<UserSetting>() {

    companion object {
        /**
         * Device model is always sent empty, the push option shrinks to its subscribed value or to
         * 0 when the entity has none, and installed apps pass through unchanged.
         */
        fun fromEntity(entity: UserSetting): UserSettingUploadDto {
            return UserSettingUploadDto(
                MyDataEntityType.USER_SETTING.identifier,
                "",
                entity.pushOption?.subscribed ?: 0,
                entity.installedApps
            )
        }
    }
}
