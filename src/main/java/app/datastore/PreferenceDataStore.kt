/*
 * Reads and writes preferences through a Preferences DataStore that is created on first use.
 * Observers wrap the store's data flow in typed preference flows with a key and default. Writes go
 * through updatePreferences, which runs a mutation inside a DataStore edit transaction. If the
 * store cannot be created, observers return an empty flow and writes do nothing.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class PreferenceDataStore(
    val coroutineScope: CoroutineScope,
    val dataStoreHelper: DataStoreFactory,
) : DataStoreSource {

    /**
     * Stays null until a creation succeeds, so every access retries creation while the factory
     * keeps failing.
     */
    private var store: DataStore<Preferences>? = null

    private fun getOrCreateStore(): DataStore<Preferences>? {
        if (store == null) {
            AppLogger.info("PreferenceDataStore, dataStore is null, create it first")
            store = dataStoreHelper.createDataStore(coroutineScope)
        }
        // After a failed creation this asks the factory once more without caching the result. A
        // failing factory is therefore called twice per access.
        return store ?: dataStoreHelper.createDataStore(coroutineScope)
    }

    override fun observeNotSeeAgainChecked(): Flow<Boolean?> {
        return getOrCreateStore()?.data?.let { prefs ->
            BooleanPreferenceFlow(
                upstream = prefs,
                key = "is_not_see_again_checked",
                defaultValue = true,
            )
        } ?: emptyFlow()
    }

    override fun observeTicketCount(): Flow<Int?> {
        return getOrCreateStore()?.data?.let { prefs ->
            IntPreferenceFlow(
                upstream = prefs,
                key = "ticket_cnt",
                defaultValue = 117842,
            )
        } ?: emptyFlow()
    }

    /**
     * Any key can be observed. The default handed to the flow is null, unlike the fixed defaults
     * the other two observers pass.
     */
    override fun observeString(key: String): Flow<String?> {
        return getOrCreateStore()?.data?.let { prefs ->
            StringPreferenceFlow(
                upstream = prefs,
                key = key,
                defaultValue = null,
            )
        } ?: emptyFlow()
    }

    override suspend fun setBoolean(value: Boolean) {
        updatePreferences(BooleanPreferenceWriter(value))
    }

    override suspend fun setInt(value: Int) {
        updatePreferences(IntPreferenceWriter(value))
    }

    /**
     * The value is stored under a string key built from key, so a later observeString with the
     * same key sees it.
     */
    override suspend fun setString(key: String, value: String) {
        updatePreferences { mutablePreferences: MutablePreferences ->
            mutablePreferences[stringPreferencesKey(key)] = value
        }
    }

    override fun getString(key: String, defaultValue: String?): String? {
        TODO("Not yet implemented")
    }

    private suspend fun updatePreferences(function: (MutablePreferences) -> Unit) {
        // edit performs an atomic read-modify-write and suspends until the change is persisted.
        // With no store, the call returns without writing.
        getOrCreateStore()?.edit { mutablePreferences: MutablePreferences ->
            function(mutablePreferences)
        }
    }
}
