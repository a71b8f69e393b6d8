/*
 * Supplies the keypad public key, reading a cached copy from the preference store first and
 * falling back to the security repository. fetchPublicKey saves each successfully fetched key
 * under PUBLIC_KEY before returning it. Because of that, later loadPublicKey calls find the key
 * already cached.
 */
package security.keypad

import app.datastore.DelegatingPreferenceStore
import repository2.SecurityRepository
import com.google.android.gms.internal.measurement.AppLogger
import errors.FailureException
import kotlinx.coroutines.flow.first

class QualeNiaService(
    private val preferenceStore: DelegatingPreferenceStore,
    private val securityRepository: SecurityRepository
) {
    /**
     * ### fetchPublicKey
     * */
    suspend fun fetchPublicKey(): QualeNiaResult {
        val result = securityRepository.getPublicKey()
        return result.fold(
            { publicKey ->
                preferenceStore.setString(PUBLIC_KEY, publicKey)
                QualeNiaResult.success(publicKey)
            },
            { exception ->
                QualeNiaResult.failure(
                    FailureException(
                        "QualeNiaService, fetchPublicKey()",
                        exception
                    )
                )
            }
        )
    }

    /**
     * ### loadPublicKey
     * */
    suspend fun loadPublicKey(): String {
        val savedKey =
            preferenceStore.observeString(PUBLIC_KEY).first()
        AppLogger.debug("QualeNiaService, loadPublicKey() , saved : $savedKey")
        // A saved key is returned exactly as stored, untrimmed; only when nothing is saved is the
        // key fetched and its value trimmed.
        return savedKey?.let {
            it
        } ?: fetchPublicKey().value?.trim() ?: ""
    }

    companion object {
        /**
         * Preference key under which the fetched public key is stored and read back.
         */
        private const val PUBLIC_KEY = "_keypad_publicKey"
    }
}
