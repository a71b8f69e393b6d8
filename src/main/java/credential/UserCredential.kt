/*
 * Serializable user credential combining current keys, a Besu address and an optional nested
 * LegacyAppInfo; hasCredentials and isValid test which fields are filled.
 */
package credential

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.datastore.credential.UserCredential")
data class UserCredential(
    val did: String = "",

    val mid: String = "",

    @SerialName("dataFromMyd2")
    val legacyAppInfo: LegacyAppInfo? = null,

    @SerialName("myd3PublicKey")
    val publicKey: String = "",

    @SerialName("myd3PrivateKey")
    val privateKey: String = "",

    @SerialName("myd3BesuAddress")
    val besuAddress: String = "",

    val accessToken: String? = null,
    val applicationInfo: ApplicationInfo = ApplicationInfo(),
    val applicationExtraData: ApplicationExtraData? = null,
) {
    /**
     * True when either the top-level did or the nested legacy did is non-empty; a null
     * legacyAppInfo makes the second check false.
     */
    fun hasCredentials(): Boolean {
        return did.isNotEmpty() || legacyAppInfo?.did?.isNotEmpty() == true
    }

    /** A credential the app can sign in with: an identity and its Besu address. */
    fun isValid(): Boolean = hasCredentials() && besuAddress.isNotEmpty()
}
