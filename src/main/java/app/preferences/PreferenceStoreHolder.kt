/*
 * Holds one DelegatingPreferenceStore for code that needs the store.
 */
package app.preferences

import app.datastore.DelegatingPreferenceStore

class PreferenceStoreHolder(
    val preferenceStore: DelegatingPreferenceStore
) {

    companion object
}
