/*
 * When invoked, resets the password flow state in the fragment's view model and then navigates to
 * the data management screen.
 */
package io.teltadex.myd.ui.backup

import androidx.lifecycle.MutableLiveData
import io.teltadex.myd.R
import navigation.FragmentNavigation

class NavigateToDataManagementAction(
    private val backUpPasswordSettingFragment: BackUpPasswordSettingFragment
) : Function0<Unit> {

    override fun invoke() {
        backUpPasswordSettingFragment.viewModel.also { vm ->
            vm.passwordStage.value = 3
            vm.backupResult.value = null
            // A fresh instance drops the old value; observers of the previous instance stay
            // attached to it.
            vm.passwordMatched = MutableLiveData()
        }
        FragmentNavigation.findNavController(backUpPasswordSettingFragment)
            .navigate(R.id.action_backUpPasswordSettingFragment_to_dataManagementFragment, null, null)

    }
}
