/*
 * Decides where the simple-auth done screen goes next when it is invoked as a no-argument
 * callback. With request code 2102 it moves forward, to one screen for a first connection and
 * another for an update, and passes the medical type and update flag along. Any other code,
 * including null, just pops back.
 */
package io.teltadex.myd.ui.connection.medical.simpleauth

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.analytics.navigateSafely
import io.teltadex.myd.R

class DoneNavigation(
    private val fragment: SimpleAuthDoneFragment,
    private val requestCode: Int?,
    private val type: String,
    private val isUpdate: Boolean,
) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf(
            SimpleAuthViewModel.medicalTypeKey to type,
            SimpleAuthViewModel.isUpdateKey to isUpdate
        )

        if (requestCode == 2102 && isUpdate.not()) {
            fragment.findNavController().navigateSafely(
                R.id.action_simpleAuthDoneFragment_to_belreVelFragment,
                bundle
            )
        } else if (requestCode == 2102 && isUpdate) {
            fragment.findNavController().navigateSafely(
                R.id.action_simpleAuthDoneFragment_to_reportFragment,
                bundle
            )
        } else {
            fragment.findNavController().navigateUp()
        }
        // 여기까지 보내고 reset
        fragment.viewModel.showErrorCode(-1)
        fragment.viewModel.setAuthRequired(false)
    }
}
