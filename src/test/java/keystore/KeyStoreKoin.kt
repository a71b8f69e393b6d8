package keystore

import android.content.Context
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import standin.AndroidKeyStoreProvider

/** The key store binding of the app's Koin graph, for the stores' tests. */
fun startKeyStore(context: Context) {
    AndroidKeyStoreProvider.install()
    if (GlobalContext.getOrNull() != null) return
    startKoin {
        modules(module {
            single { DatabaseKeyStore(CoroutineScope(Dispatchers.IO + SupervisorJob()), DelegatingPreferenceStore(EncryptedPreferences(context))) }
        })
    }
}
