/*
 * Logs the start of a backup and asks the user to confirm it in a bottom-sheet dialog. Confirming
 * leads to the password setting screen.
 */
package app.backup

import app.analytics.AnalyticsLogger
import app.picker.BasicTransformBottomSheetDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.backup.DataBackupFragment

class ShowBackupDialogLambda(
    private val fragment: DataBackupFragment
) : () -> Unit {
    override fun invoke() {
        // The analytics event is logged as soon as the dialog is requested, before the user
        // confirms or cancels.
        AnalyticsLogger.logEvent(fragment.getString(R.string.analytics_my_backup_data_backup_start))

        // The dialog is attached to the fragment's child manager under the fragment's own tag.
        val manager = fragment.childFragmentManager
        val tag = fragment.tag
        val title = fragment.getString(R.string.backup_dialog_title)
        val content = fragment.getString(R.string.backup_dialog_description)
        val cancelText = fragment.getString(R.string.backup_cancel)
        val confirmText = fragment.getString(R.string.backup_progress)

        val dialog = BasicTransformBottomSheetDialog()
        dialog.title = title
        dialog.content = content
        dialog.confirmText = confirmText
        dialog.cancelText = cancelText
        // Confirm is wired to navigation only; the backup itself is not started here.
        dialog.onConfirm = NavigatePasswordSettingLambda(fragment)
        // With no cancel handler, cancelling only dismisses the dialog.
        dialog.onCancel = null
        dialog.show(manager, tag)

    }
}
