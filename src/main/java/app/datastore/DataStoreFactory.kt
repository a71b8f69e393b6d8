/*
 * Builds a Preferences DataStore backed by a file named by name inside the app's files directory.
 * If resolving that path throws, it logs and returns null, so callers must handle a missing store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.CoroutineScope
import okio.Path.Companion.toPath

class DataStoreFactory(
    private val context: Context,
    private val name: String,
) {
    fun createDataStore(coroutineScope: CoroutineScope): DataStore<Preferences>? {
        val filePath = try {
            context.filesDir.resolve(name).absolutePath
        } catch (e: Exception) {
            AppLogger.error(
                "PreferenceDataStoreFactoryHelper, create()"
            )
            null
        }
        // Creates the store with no corruption handler and no migrations; its work runs in the
        // given coroutineScope.
        return filePath?.let { absolutePath ->
            PreferenceDataStoreFactory.createWithPath(null, emptyList(), coroutineScope) {
                absolutePath.toPath()
            }
        }
    }
}
