package app.security

import app.common.util.Base58
import com.google.android.gms.internal.measurement.z5_2
import kotlinx.serialization.Serializable

@Serializable
data class DatabaseEncryptionKey(
    val credential: String = ""
) {
    fun decodeCredential(): ByteArray {
        // Only the size of the decoded bytes is passed on here, never the key bytes themselves.
        return with(Base58) { credential.decodeBase58() }.apply {
            z5_2.i(
                "DatabaseEncryptionKey(), " +
                        "getDecodedByteArray() : $size")
        }
    }
}
