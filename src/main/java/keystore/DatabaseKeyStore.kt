/*
 * Loads a database encryption key stored as JSON under an alias in a preference store, and can
 * create and save a new random key. loadKey reads the stored string and decodes it. If the string
 * is absent or empty, or decoding fails, loadKey either calls createNewKey or returns an empty
 * DatabaseEncryptionKey, depending on its flag. createNewKey Base58-encodes 64 random bytes, then
 * writes the JSON while blocking on the scope's coroutine context.
 */
package keystore

import app.common.util.defaultJson
import app.common.util.Base58
import app.common.util.lenientJson
import app.datastore.DelegatingPreferenceStore
import app.security.DatabaseEncryptionKey
import com.google.android.gms.internal.measurement.AppLogger
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class DatabaseKeyStore(
    private val coroutineScope: CoroutineScope,
    private val preferenceStore: DelegatingPreferenceStore,
) {

    companion object {
        const val defaultFlags = 0
    }

    fun loadKey(storeKey: String, createIfNotExists: Boolean): DatabaseEncryptionKey {
        return try {
            // A stored empty string counts as missing, the same as a null value.
            preferenceStore.getString(storeKey, "").takeIf { !it.isNullOrEmpty() }
                ?.let { defaultJson().decodeFromString(DatabaseEncryptionKey.serializer(), it) }
                ?: if (createIfNotExists) {
                    createNewKey(storeKey)
                } else {
                    DatabaseEncryptionKey()
                }
        } catch (error: Exception) {
            AppLogger.error(error.stackTraceToString())
            if (createIfNotExists) {
                createNewKey(storeKey)
            } else {
                DatabaseEncryptionKey()
            }
        }
    }

    fun createNewKey(storeKey: String): DatabaseEncryptionKey {
        // The raw 64 bytes from SecureRandom are never stored; only their Base58 text is kept.
        val newKeyBinary = ByteArray(64).also { SecureRandom().nextBytes(it) }
        val newKey = DatabaseEncryptionKey(Base58.encodeBase58(newKeyBinary))

        AppLogger.verbose("DatabaseKeyStore(), createNewKey()")
        // The new key is persisted under the alias it was asked for
        runBlocking(coroutineScope.coroutineContext) {
            val payload = lenientJson().encodeToString(DatabaseEncryptionKey.serializer(), newKey)
            preferenceStore.setString(storeKey, payload)
        }
        // The key is stored before it is returned, so every store asking for the alias gets it.
        return newKey
    }

}
