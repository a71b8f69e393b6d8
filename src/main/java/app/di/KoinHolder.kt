/*
 * Gives code outside Koin the DatabaseKeyStore single through KoinComponent. It is resolved on
 * first access under a lock, so concurrent first reads trigger only one lookup.
 */
package app.di

import keystore.DatabaseKeyStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class KoinHolder : KoinComponent {
    val keyStore: Lazy<DatabaseKeyStore> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { get<DatabaseKeyStore>() }
    )
}
