/*
 * Wraps a BelreVel entity's certificate path, password, auth type, error code and timestamp in a
 * value object with defaults. fromEntity builds it by copying each field and converting the
 * timestamp to an Instant.
 */
package app.medical.vo

import app.datetime.toInstant
import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import galdatix.TypeBoundBase

data class BelreVelVo(
    val certPath: String = "",
    val certPassword: String = "",
    val authType: Int? = null,
    val errorCode: Int = 0,
    val timestamp: Timestamp? = null
): TypeBoundBase<BelreVel>() {

    companion object {
        @JvmStatic
        fun fromEntity(entity: BelreVel): BelreVelVo {
            // A null entity timestamp stays null.
            return BelreVelVo(
                certPath = entity.certPath,
                certPassword = entity.certPassword,
                authType = entity.authType,
                errorCode = entity.errorCode,
                timestamp = entity.timestamp?.toInstant()
            )
        }
    }
}
