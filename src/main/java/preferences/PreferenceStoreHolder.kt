/*
 * Wraps a DelegatingPreferenceStore in a holder with an empty companion object.
 */
package preferences

import app.datastore.DelegatingPreferenceStore

class PreferenceStoreHolder(val preferenceStore: DelegatingPreferenceStore) {
    companion object
}
