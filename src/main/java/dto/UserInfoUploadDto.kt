/*
 * Holds a user's uploaded info as a serializable data class whose every property has a default, so
 * an instance can be built, or decoded with fields absent, from any subset of values. Four
 * properties are written and read through the serializers named on them instead of generated ones.
 * The companion factory forwards its ten arguments by position to the constructor.
 */
package dto

import app.mask.EmailAddressMask
import app.mask.InstantMask
import app.mask.MobileNumberMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.DataIdentifier
import app.mydata.convert.EmailIdentifierSerializer
import app.mydata.convert.MaskedIdentifierSerializer
import app.mydata.convert.MaskedInstantSerializer
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseD

/**
 * The SerialName fixes the serial name independently of the Kotlin class name; gender defaults to
 * -1 here, unlike 0 in the profile DTO.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.user.UserInfoUploadDto")
data class UserInfoUploadDto(
    val identifier: DataIdentifier = DataIdentifier(),
    val nickName: String = "",
    val gender: Int = -1,
    val regionOfResidence: String = "",
    val mobileNetworkOperator: String = "",

    @Serializable(with = MaskedInstantSerializer::class)
    val birthDate: InstantMask? = null,

    @Serializable(with = EmailIdentifierSerializer::class)
    val email: EmailAddressMask = EmailAddressMask(),

    @Serializable(with = ApprovedNumberSerializer::class)
    val name: StringMask = StringMask(),

    @Serializable(with = MaskedIdentifierSerializer::class)
    val phoneNumber: MobileNumberMask = MobileNumberMask(),

    val installedApps: List<String> = listOf()
) : TypeBoundBaseD<UserInfo>() {
    companion object {
        /**
         * Arguments go by position, so their order must match the constructor's; swapping
         * same-typed values such as regionOfResidence and mobileNetworkOperator would still
         * compile but misplace them.
         */
        fun create(
            identifier: DataIdentifier, nickName: String, gender: Int,
            regionOfResidence: String, mobileNetworkOperator: String,
            birthDate: InstantMask?, email: EmailAddressMask, name: StringMask,
            phoneNumber: MobileNumberMask, installedApps: List<String>
        ): UserInfoUploadDto =
            UserInfoUploadDto(
                identifier, nickName, gender, regionOfResidence, mobileNetworkOperator,
                birthDate, email, name, phoneNumber, installedApps
            )
    }
}
