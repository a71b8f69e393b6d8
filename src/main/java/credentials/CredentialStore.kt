/*
 * Stores one UserCredential as a JSON string under a single fixed preference key, decoding it on
 * load and encoding it on save. Saving stamps the credential's mid with the device's Android ID,
 * which only the secondary constructor reads; an instance built with the primary constructor keeps
 * androidId empty.
 */
package credentials

import android.content.Context
import android.provider.Settings
import app.common.util.defaultJson
import app.common.util.lenientJson
import app.datastore.DelegatingPreferenceStore
import com.google.android.gms.internal.measurement.AppLogger
import credential.UserCredential

/**
 * 로컬 기기에 credential이 저장되어 있으면 해당 credential을 사용한다.
 */
class CredentialStore(
    private val preferenceStore: DelegatingPreferenceStore,
) {
    private var androidId: String = ""

    constructor(
        context: Context,
        preferenceStore: DelegatingPreferenceStore
    ) : this(preferenceStore) {
        // If reading the Android ID throws, the error is logged and androidId falls back to an
        // empty string, so construction does not fail.
        androidId =
            try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                AppLogger.error("Context.getAndroidID()", e)
                ""
            }
    }

    /** [loadCredential] under the name the self-verification screen calls it. */
    fun getCredential() = loadCredential()

    fun loadCredential(): UserCredential {
        val json = preferenceStore.getString(USER_CREDENTIAL_KEY, "")

        when {
            // A missing or empty stored value skips decoding and yields a default-constructed
            // UserCredential.
            json.isNullOrEmpty() -> {
                return UserCredential()
            }
            else -> {
                AppLogger.verbose("CredentialStore, load")
                return defaultJson().decodeFromString(UserCredential.serializer(), json)
            }
        }
    }

    /**
     * Credential을 저장한다.
     *
     * @param credential 저장할 Credential
     */
    suspend fun saveCredential(credential: UserCredential) {
        // The mid is set on a copy, so the caller's credential is unchanged; encoding uses
        // lenientJson while loading decodes with defaultJson.
        lenientJson().encodeToString(UserCredential.serializer(), credential.copy(mid = androidId)).let { data ->
            preferenceStore.setString(USER_CREDENTIAL_KEY, data)
        }
    }

    companion object {
        private const val USER_CREDENTIAL_KEY = "_userCredential"
    }
}
