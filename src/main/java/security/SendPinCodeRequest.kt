/*
 * Serializable request body with did, target and content, where command defaults to "unlock" when
 * omitted.
 */
package security

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.v2.security.SendPinCodeRequest")
data class SendPinCodeRequest(
    val command: String = "unlock",
    val did: String,
    val target: String,
    val content: String
)
