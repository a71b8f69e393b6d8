/*
 * Serializable record of a did, verification key and private key under alternate field names.
 */
package credential

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * privateKey has no default, so decoding requires its field.
 */
@Serializable
@SerialName("io.teltadex.odmpass.core.model.datastore.credential.LegacyAppInfo")
data class LegacyAppInfo(
    val did: String = "",

    @SerialName("myd2Verkey")
    val verKey: String = "",

    @SerialName("myd2PrivateKey")
    val privateKey: String
) {
    override fun toString(): String = "LegacyAppInfo(did=$did, verKey=$verKey, privateKey=$privateKey)"
}
