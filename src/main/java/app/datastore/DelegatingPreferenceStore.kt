/*
 * Forwards PreferenceStore calls to the wrapped DataStoreSource, so reading, writing and defaults
 * are decided by that source rather than here.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow

class DelegatingPreferenceStore(
    val internalPreferenceStore: DataStoreSource,
) : PreferenceStore {

    override fun observeNotSeeAgainChecked(): Flow<Boolean?> {
        return internalPreferenceStore.observeNotSeeAgainChecked()
    }

    override fun observeTicketCount(): kotlinx.coroutines.flow.Flow<Int?> {
        return internalPreferenceStore.observeTicketCount()
    }

    override fun observeString(key: String): kotlinx.coroutines.flow.Flow<String?> {
        return internalPreferenceStore.observeString(key)
    }

    /**
     * Suspends until the source's write finishes. The boolean and int setters take no key, so
     * which entry they change is fixed inside the source.
     */
    override suspend fun setBoolean(value: Boolean) {
        internalPreferenceStore.setBoolean(value)
    }

    override suspend fun setInt(value: Int) {
        internalPreferenceStore.setInt(value)
    }

    override suspend fun setString(key: String, value: String) {
        internalPreferenceStore.setString(key, value)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return internalPreferenceStore.getString(key, "")
    }
}
