package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.backup.ShowBackupDialogLambda
import app.backup.initGoogleDriveCoroutine
import io.teltadex.myd.ui.backup.DataBackupFragment
import kotlinx.coroutines.launch

/**
 * The app's activity-result callback under its merged name: `kind` picks the branch and `target`
 * is what it acts on.
 */
class ActivityResultHandler(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Google sign-in for the backup: once signed in, the Drive client is made and the
            // backup is offered.
            7 -> {
                val fragment = target as DataBackupFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val context = fragment.requireContext()
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        initGoogleDriveCoroutine(context, fragment.viewModel, ShowBackupDialogLambda(fragment))
                    }
                }
            }
        }
    }
}
