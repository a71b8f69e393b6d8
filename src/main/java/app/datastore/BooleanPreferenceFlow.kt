/*
 * Turns a stream of DataStore Preferences snapshots into a stream of one Boolean entry. Collecting
 * it subscribes upstream through a wrapping collector. That collector looks up the key in each
 * snapshot and passes on the stored value, or the default when the key is absent, so every
 * snapshot yields one Boolean.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Boolean
): Flow<Boolean> {
    private class BooleanFlowCollector(
        private val downstream: FlowCollector<Boolean>,
        private val key: String,
        private val defaultValue: Boolean
    ): FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[booleanPreferencesKey(key)] ?: defaultValue)
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFlowCollector(collector, key, defaultValue))
    }
}
