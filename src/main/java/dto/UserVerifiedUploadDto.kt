/*
 * Builds the upload form of a UserVerified entity, in which name, birth date and phone number
 * travel as mask objects written by custom serializers. fromEntity chooses how those three fields
 * are masked from the service type and tags the result with the user-verified entity identifier.
 * There is no connectingInformation field here, so that value is not uploaded.
 */
package dto

import app.datetime.toInstant
import app.mask.InstantMask
import app.mask.MobileNumberMask
import app.mask.StringMask
import app.mask.disabledInstantMask
import app.mask.instantMask
import app.mask.stringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedIdentifierSerializer
import app.mydata.convert.MaskedInstantSerializer
import app.mydata.convert.MyDataEntityType
import app.mydata.dto.EntityUploadDto
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.user.UserVerifiedUploadDto")
data class UserVerifiedUploadDto(
    val identifier: DataIdentifier = DataIdentifier(),
    @Serializable(with = ApprovedNumberSerializer::class)
    var name: StringMask = StringMask(),
    val gender: Int = 0,
    @Serializable(with = MaskedInstantSerializer::class)
    var birthDate: InstantMask? = null,
    @Serializable(with = MaskedIdentifierSerializer::class)
    var phoneNumber: MobileNumberMask = MobileNumberMask(),
    val mobileNetworkOperator: String = "",
) : EntityUploadDto<UserVerified>() {
    /**
     * Besides returning a new DTO, this overwrites the receiver's own name, birthDate and
     * phoneNumber with the chosen masks.
     */
    fun fromEntity(entity: UserVerified, serviceType: Int): UserVerifiedUploadDto {

        when (serviceType) {
            // Service type 2 gets the disabled variants: a StringMask built with -1, a disabled
            // instant mask and a MobileNumberMask built with false.
            2 -> {
                name = StringMask(entity.name, -1)
                birthDate = entity.birthDate?.toInstant()?.disabledInstantMask()
                phoneNumber = MobileNumberMask(entity.phoneNumber, false)
            }
            else -> {
                name = entity.name.stringMask()
                birthDate = entity.birthDate?.toInstant()?.instantMask(62)
                phoneNumber = MobileNumberMask(entity.phoneNumber, true)
            }
        }

        return UserVerifiedUploadDto(
            identifier = MyDataEntityType.USER_VERIFIED.identifier,
            name = name,
            gender = entity.gender,
            birthDate = birthDate,
            phoneNumber = phoneNumber,
            mobileNetworkOperator = entity.mobileNetworkOperator,
        )
    }
}
