package app.datastore

import kotlinx.coroutines.flow.Flow

/**
 * A key-value source behind DelegatingPreferenceStore: PreferenceDataStore or EncryptedPreferences.
 */
interface DataStoreSource {
    fun observeNotSeeAgainChecked(): Flow<Boolean?>
    fun observeTicketCount(): Flow<Int?>
    fun observeString(key: String): Flow<String?>
    suspend fun setBoolean(value: Boolean)
    suspend fun setInt(value: Int)
    suspend fun setString(key: String, value: String)
    fun getString(key: String, defaultValue: String?): String?
}
