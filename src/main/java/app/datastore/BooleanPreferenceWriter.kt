/*
 * Edit function that, when invoked on a MutablePreferences, stores the Boolean given at
 * construction under the fixed key is_not_see_again_checked, overwriting any earlier value.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class BooleanPreferenceWriter(private val value: Boolean):
    Function1<MutablePreferences, Unit> {
    private val key = "is_not_see_again_checked"

    override fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey(key)] = value
    }
}
