package app.encrypted

import app.datastore.DelegatingPreferenceStore

/** The legacy app's encrypted preferences (its stored identity), read through [preferenceStore]. */
class EncryptedPreferenceStore(val preferenceStore: DelegatingPreferenceStore)
