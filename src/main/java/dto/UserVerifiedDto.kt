/*
 * Carries a UserVerified entity's fields in a serializable form and converts in both directions:
 * toEntity copies them into a new entity, and fromEntity builds a DTO from one. Only birthDate
 * changes type along the way, between the kotlinx Instant and the entity's Realm instant.
 */
package dto

import app.datetime.toRealmInstant
import app.datetime.toInstant
import app.mydata.convert.InstantSerializer
import app.mydata.dto.EntityDto
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.user.UserVerifiedDto")
data class UserVerifiedDto(
    val connectingInformation: String = "",
    val name: String = "",
    val gender: Int = 0,
    @Serializable(with = InstantSerializer::class)
    val birthDate: Instant? = null,
    val phoneNumber: String = "",
    val mobileNetworkOperator: String = ""
) : EntityDto<UserVerified>() {
    fun toEntity(): UserVerified {
        val userVerified = UserVerified()

        userVerified.connectingInformation = this.connectingInformation
        userVerified.name = this.name
        userVerified.gender = this.gender
        // A null birth date stays null in both directions, and no default date is filled in.
        userVerified.birthDate = this.birthDate?.toRealmInstant()
        userVerified.phoneNumber = this.phoneNumber
        userVerified.mobileNetworkOperator = this.mobileNetworkOperator

        return userVerified
    }

    companion object {
        /**
         * The arguments are positional, so their order must match the constructor's parameter
         * order.
         */
        fun fromEntity(entity: UserVerified)
                = UserVerifiedDto(
            entity.connectingInformation,
            entity.name,
            entity.gender,
            entity.birthDate?.toInstant(),
            entity.phoneNumber,
            entity.mobileNetworkOperator
        )
    }
}
