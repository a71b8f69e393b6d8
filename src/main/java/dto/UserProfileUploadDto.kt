/*
 * Carries a user profile for upload as a serializable record built from a UserProfile entity.
 * Every property has a default, so kotlinx.serialization treats each as optional, and the birth
 * date and email go through custom serializers that work on their masked forms.
 */
package dto

import app.datetime.toInstant
import app.mask.EmailAddressMask
import app.mask.InstantMask
import app.mask.instantMask
import app.mydata.convert.DataIdentifier
import app.mydata.convert.EmailIdentifierSerializer
import app.mydata.convert.MaskedInstantSerializer
import app.mydata.convert.MyDataEntityType
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseD

@Serializable
data class UserProfileUploadDto(
    val identifier: DataIdentifier = DataIdentifier(),
    val nickName: String = "",
    val gender: Int = 0,
    @Serializable(with = MaskedInstantSerializer::class)
    val birthDate: InstantMask? = null,
    val regionOfResidence: String = "",
    @Serializable(with = EmailIdentifierSerializer::class)
    val email: EmailAddressMask = EmailAddressMask()
) : TypeBoundBaseD<UserProfile>() {

    companion object {
        /**
         * The identifier is always the USER_PROFILE type's, whatever the entity holds, and a null
         * birth date stays null through the safe calls instead of being converted.
         */
        fun fromEntity(entity: UserProfile): UserProfileUploadDto {
            return UserProfileUploadDto(
                MyDataEntityType.USER_PROFILE.identifier,
                entity.nickName,
                entity.gender,
                entity.birthDate?.toInstant()?.instantMask(),
                entity.regionOfResidence,
                EmailAddressMask(entity.email)
            )
        }
    }
}
