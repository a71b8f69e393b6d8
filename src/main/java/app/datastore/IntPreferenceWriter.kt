/*
 * Edit function that, when invoked on a MutablePreferences, stores the Int given at construction
 * under the fixed key ticket_cnt, overwriting any earlier value.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class IntPreferenceWriter(private val value: Int):
    Function1<MutablePreferences, Unit> {
    private val key = "ticket_cnt"

    override fun invoke(preferences: MutablePreferences) {
        preferences[intPreferencesKey(key)] = value
    }
}
