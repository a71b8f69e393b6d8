/*
 * Converts a user profile between its serialized form and the UserProfile entity, copying the same
 * five fields each way. Birth dates pass through toRealmInstant going to the entity and toInstant
 * coming back. A null birth date stays null in toEntity but fromEntity replaces it with the fixed
 * default, so a round trip does not preserve a missing date.
 */
package dto

import app.datetime.toRealmInstant
import app.datetime.toInstant
import app.mydata.convert.InstantSerializer
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseA

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.user.UserProfileDto")
data class UserProfileDto(
    val nickName: String = "",
    val gender: Int = 0,

    @Serializable(with = InstantSerializer::class)
    val birthDate: Instant? = Instant.parse("1997-01-01T00:00:00Z"),

    val regionOfResidence: String = "",
    val email: String = ""
): TypeBoundBaseA<UserProfile>() {
    /**
     * The qualified this is required because inside apply the bare names resolve to the new
     * entity's own properties.
     */
    fun toEntity() = UserProfile().apply {
        nickName = this@UserProfileDto.nickName
        gender = this@UserProfileDto.gender
        // The let runs only for a present date, so null is stored as null.
        birthDate = this@UserProfileDto.birthDate?.let { it.toRealmInstant() }
        regionOfResidence = this@UserProfileDto.regionOfResidence
        email = this@UserProfileDto.email
    }

    companion object {
        fun fromEntity(
            entity: UserProfile
        ): UserProfileDto = entity.run {
            // Inside run the unqualified names read the entity's properties, which feed the named
            // constructor arguments.
            UserProfileDto(
                nickName = nickName,
                gender = gender,
                // a missing birth date falls back to the default one
                birthDate = birthDate?.toInstant() ?: Instant.parse("1997-01-01T00:00:00Z"),
                regionOfResidence = regionOfResidence,
                email = email
            )
        }
    }
}
