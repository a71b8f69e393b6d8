/*
 * Holds one decoded identity record, and each missing field defaults to an empty string.
 */
package useridentity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key case matters: "publickey" fills publicKey and "publicKey" fills iOSPublicKey, and the
 * private keys work the same way.
 */
@Serializable
data class LegacyUserIdentity(
    val signature: String = "",
    val did: String = "",
    @SerialName("verkey")
    val verKey: String = "",
    @SerialName("publickey")
    val publicKey: String = "",
    @SerialName("publicKey")
    val iOSPublicKey: String = "",
    @SerialName("privatekey")
    val privateKey: String = "",
    @SerialName("privateKey")
    val iOSPrivateKey: String = "",
    val mid : String = ""
)
