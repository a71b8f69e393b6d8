/*
 * Serializable user record of optional profile, setting and verified parts; toUserInfo maps each
 * part into a new UserInfo entity.
 */
package dto

import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import galdatix.BaseDto

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.user.UserInfoDto")
data class UserInfoDto(
    val profile: UserProfileDto? = UserProfileDto(),
    val setting: UserSettingDto? = UserSettingDto(),
    val verified: UserVerifiedDto? = null,
) : BaseDto<UserInfo>() {
    companion object {
        /**
         * Exposes the plugin-generated serializer under a named property, fetched on each access.
         */
        val UserInfoSerializer: KSerializer<UserInfoDto> get() = serializer()
    }

    fun toUserInfo(): UserInfo = UserInfo().also {
        // A null part stays null on the entity rather than becoming an empty one.
        it.profile = profile?.toEntity()
        it.setting = setting?.toEntity()
        it.verified = verified?.toEntity()
    }
}
