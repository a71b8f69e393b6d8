/*
 * Turns a stream of DataStore Preferences snapshots into a stream of one Int entry. Each upstream
 * snapshot is handed to a wrapping collector. That collector emits the value stored under the key,
 * or the default if that key is missing, so every snapshot yields exactly one Int.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Int
): Flow<Int> {
    private class IntFlowCollector(
        private val downstream: FlowCollector<Int>,
        private val key: String,
        private val defaultValue: Int
    ): FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[intPreferencesKey(key)] ?: defaultValue)
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntFlowCollector(collector, key, defaultValue))
    }
}
