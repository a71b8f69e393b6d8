/*
 * Turns a stream of DataStore Preferences snapshots into a stream of one nullable String entry. A
 * wrapping collector reads the key from each upstream snapshot and emits that value, falling back
 * to the default. When the default is null, a missing key emits null, so collectors must handle
 * null.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: String?
): Flow<String?> {
    private class StringFlowCollector(
        private val downstream: FlowCollector<String?>,
        private val key: String,
        private val defaultValue: String?
    ): FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[stringPreferencesKey(key)] ?: defaultValue)
    }

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StringFlowCollector(collector, key, defaultValue))
    }
}
