/*
 * Navigates from the backup screen to the password setting screen when invoked.
 */
package app.backup

import navigation.FragmentNavigation
import io.teltadex.myd.R
import io.teltadex.myd.ui.backup.DataBackupFragment

class NavigatePasswordSettingLambda(private val fragment: DataBackupFragment) : () -> Unit {
    override fun invoke() {
        // No arguments and no navigation options are passed, so the destination starts with its
        // defaults.
        FragmentNavigation.findNavController(fragment)
            .navigate(
                R.id.action_dataBackupFragment_to_backUpPasswordSettingFragment,
                null,
                null
            )
    }

}
