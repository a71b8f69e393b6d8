/*
 * Holds a CredentialStore for whichever screen obtains this view model, and adds no logic.
 */
package app.certificate2

import androidx.lifecycle.ViewModel
import credentials.CredentialStore

class CredentialViewModel(val userCredentialStore: CredentialStore) : ViewModel()
