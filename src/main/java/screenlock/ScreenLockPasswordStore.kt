/*
 * Persists a ScreenLockPassword as one JSON string in a DelegatingPreferenceStore entry:
 * setPassword encodes it, getPassword decodes it, and isSet reports its activation flag.
 */
package screenlock

import app.common.util.defaultJson
import app.common.util.lenientJson
import app.datastore.DelegatingPreferenceStore

class ScreenLockPasswordStore(
    val preferenceStore: DelegatingPreferenceStore
) {
    suspend fun isSet(): Boolean {
        return getPassword().isActivated
    }

    suspend fun getPassword(): ScreenLockPassword {
        val passwordEncoded = preferenceStore.getString(KEY_SCREEN_LOCK_PASSWORD, "")
        // A missing or empty entry yields the default record, which is inactive, so isSet returns
        // false until a password has been saved.
        return if (passwordEncoded.isNullOrEmpty()) {
            ScreenLockPassword()
        } else {
            lenientJson().decodeFromString(ScreenLockPassword.serializer(), passwordEncoded)
        }
    }

    suspend fun setPassword(password: ScreenLockPassword) {
        val passwordEncoded = defaultJson().encodeToString(ScreenLockPassword.serializer(), password)
        preferenceStore.setString(KEY_SCREEN_LOCK_PASSWORD, passwordEncoded)
    }

    companion object {
        private const val KEY_SCREEN_LOCK_PASSWORD = "_user_password"
    }
}
