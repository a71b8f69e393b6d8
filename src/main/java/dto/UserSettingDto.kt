/*
 * Decoded settings record that is turned back into a UserSetting entity; defaults let a payload
 * omit either field.
 */
package dto

import io.teltadex.odmpass.mydata.model.entity.user.PushOption
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import kotlinx.serialization.Serializable
import realm2.RealmListConverter
import galdatix.TypeBoundBaseA

@Serializable
data class UserSettingDto(
    val pushOption: PushOptionDto = PushOptionDto(),
    val installedApps: List<String> = emptyList()
) : TypeBoundBaseA<UserSetting>() {

    /**
     * Builds a fresh entity on each call, copying the selected and subscribed flags into a new
     * PushOption and converting the app list to a realm list.
     */
    fun toEntity(): UserSetting {
        return UserSetting().also { entity ->
            this@UserSettingDto.pushOption.also {
                entity.pushOption = PushOption().also { option ->
                    option.selected = it.selected
                    option.subscribed = it.subscribed
                }
            }
            entity.installedApps = RealmListConverter.toRealmList(this.installedApps)
        }
    }
}
