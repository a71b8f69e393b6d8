/*
 * Serializable response with a numeric status, a message and a string data payload, each required
 * when decoding.
 */
package security

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.v2.security.SendPinCodeResponse")
data class SendPinCodeResponse(
    val status: Int,
    val message: String,
    val data: String
)
