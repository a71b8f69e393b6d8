/*
 * Disconnects the medical connection selected by s. "1" tracks and disconnects the medical record,
 * "0" does the same for the medical checkup, and any other value, null included, does nothing.
 * Each disconnect runs in connectionViewModel's viewModelScope, so it is tied to the view model's
 * lifetime rather than to the fragment's view.
 */
package io.teltadex.myd.ui.connection

import app.analytics.trackConnectionDismiss
import androidx.lifecycle.viewModelScope
import io.teltadex.myd.R
import kotlinx.coroutines.launch

class MedicalDisconnectAction(private val fragment: ConnectionInformationFragment, private val s: String?) : () -> Unit {
    override fun invoke() {
        if (s == "1") {
            trackConnectionDismiss(
                fragment.getString(R.string.disconnect),
                fragment.getString(R.string.medical),
                fragment.getString(R.string.medical_record)
            )
            fragment.connectionViewModel.viewModelScope.launch { fragment.connectionViewModel.disconnectMedicalRecord() }
        } else if (s == "0") {
            trackConnectionDismiss(
                fragment.getString(R.string.disconnect),
                fragment.getString(R.string.medical),
                fragment.getString(R.string.medical_checkup)
            )
            fragment.connectionViewModel.viewModelScope.launch { fragment.connectionViewModel.disconnectMedicalCheckup() }
        }
    }
}
