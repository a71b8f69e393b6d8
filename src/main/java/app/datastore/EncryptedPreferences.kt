/*
 * Implements DataStoreSource on top of EncryptedSharedPreferences, with keys encrypted by
 * AES256_SIV and values by AES256_GCM under a keystore master key. The key spec, the master key
 * and the preferences file are each built lazily, so keystore and file work happens on the first
 * read or write, not at construction. Setters write through edit blocks. Each observer wraps a
 * single read in flowOf, so it emits the value current at call time and reports no later changes.
 */
package app.datastore

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EncryptedPreferences(
    private val context: Context
): DataStoreSource {
    // 256-bit AES/GCM key spec for the keystore master key
    private object MasterKeySpecFactory: Function0<KeyGenParameterSpec> {
        override fun invoke(): KeyGenParameterSpec =
            KeyGenParameterSpec
                .Builder("_myd_secure_master_key_",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
    }

    /**
     * This lambda reads keySpecLazy, which is declared below it; that works because the lambda
     * only runs on first access, after construction has set every property.
     */
    private val masterKeyLazy: Lazy<MasterKey> = lazy {
        MasterKey.Builder(
            context, "_myd_secure_master_key_"
        ).apply {
            setKeyGenParameterSpec(keySpecLazy.value)
        }.build()
    }

    private val keySpecLazy: Lazy<KeyGenParameterSpec> =
        lazy(MasterKeySpecFactory)

    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        val encryptedPrefs = EncryptedSharedPreferences.create(
            context,
            "_myd_secure_preference_",
            masterKeyLazy.value,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        encryptedPrefs
    }

    private val prefs: SharedPreferences by prefsLazy

    override suspend fun setBoolean(checked: Boolean) {
        prefs.edit { putBoolean("is_not_see_again_checked", checked); apply() }
    }

    override suspend fun setInt(count: Int) {
        prefs.edit { putInt("ticket_cnt", count); apply() }
    }

    /**
     * Emits true when the flag has never been stored.
     */
    override fun observeNotSeeAgainChecked(): Flow<Boolean> =
        flowOf(
            prefs.getBoolean("is_not_see_again_checked", true)
        )

    override suspend fun setString(
        key: String,
        value: String
    ) {
        prefs.edit { putString(key, value); apply() }
    }

    override fun observeTicketCount(): Flow<Int> =
        flowOf(prefs.getInt("ticket_cnt", 117842))


    /**
     * Passes a null default, so a key that was never written emits null.
     */
    override fun observeString(key: String): Flow<String?> =
        flowOf(getString(key, null))

    override fun getString(key: String, default: String?): String? =
        prefs.getString(key, default)
}
