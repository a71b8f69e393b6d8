package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.internal.measurement.z5_2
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
            z5_2.d(
                "PreferenceDataStoreFactoryHelper, create()"
            )
            null
        }
        return filePath?.let { absolutePath ->
            PreferenceDataStoreFactory.createWithPath(null, emptyList(), coroutineScope) {
                absolutePath.toPath()
            }
        }
    }
}
