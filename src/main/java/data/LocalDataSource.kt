package data

import android.content.Context
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import credentials.CredentialStore

/**
 * The app's settings on this device: the environment values of EnvironmentVarProvider, read with
 * the stored credential.
 */
class LocalDataSource(context: Context) {
    val environmentVarProvider = EnvironmentVarProvider(CredentialStore(DelegatingPreferenceStore(EncryptedPreferences(context))))
}
