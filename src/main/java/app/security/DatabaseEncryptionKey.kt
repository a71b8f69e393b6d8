/*
 * Keeps a key as a serializable Base58 string and decodes it into raw bytes on demand, logging
 * only the byte count.
 */
package app.security

import app.common.util.Base58
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.serialization.Serializable

@Serializable
data class DatabaseEncryptionKey(
    val credential: String = ""
) {
    fun decodeCredential(): ByteArray {
        return Base58.decodeBase58(credential).apply {
            AppLogger.verbose(
                "DatabaseEncryptionKey(), " +
                        "getDecodedByteArray() : $size")
        }
    }
}
