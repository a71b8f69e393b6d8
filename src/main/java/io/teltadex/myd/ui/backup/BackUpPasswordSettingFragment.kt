package io.teltadex.myd.ui.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.trackScreenView
import app.backup.BackupResult
import app.backup.DataBackupViewModel
import app.backup.createBackupFileCoroutine
import app.backup.initQualeNiaCoroutine
import app.databinding.FragmentBackUpPasswordSettingBinding
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import navigation.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import qualenia.QualeNiaFilterFactory

/**
 * Sets the 6-digit backup password on the secure keypad (entered, then confirmed); a confirmed
 * password makes the encrypted backup and uploads it, then the data management screen is shown.
 */
class BackUpPasswordSettingFragment : MainActivityFragment() {

    var binding: FragmentBackUpPasswordSettingBinding? = null
    val serviceLazy = inject<QualeNiaFilterFactory>()
    var nFilter: NFilter? = null

    /** Shared with the other screens of the data management graph. */
    val viewModel: DataBackupViewModel by viewModel(
        ownerProducer = { FragmentNavigation.findNavController(this).getBackStackEntry(R.id.nav_graph_datamanagment) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBackUpPasswordSettingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(getString(R.string.backup_password_title))
        val binding = binding!!

        viewModel.passwordStage.observe(viewLifecycleOwner) { stage ->
            binding.tvSubtitle.setText(if (stage == 1) R.string.backup_password_confirm else R.string.backup_password_input)
            nFilter?.show(-2516352365369848050L)
        }
        viewModel.passwordMismatch.observe(viewLifecycleOwner) { mismatch ->
            binding.tvPasswordInputInvalid.visibility = if (mismatch) View.VISIBLE else View.INVISIBLE
        }
        viewModel.passwordMatched.observe(viewLifecycleOwner) { matched ->
            if (matched) {
                viewModel.passwordMismatch.value = false
                val filesDir = requireContext().filesDir.path
                viewModel.viewModelScope.launch {
                    createBackupFileCoroutine(viewModel, filesDir, "")
                }
            }
        }
        viewModel.backupResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                // The upload is done: the data management screen shows the completion dialog.
                is BackupResult.CodeResult -> {
                    viewModel.busy.value = true
                    NavigateToDataManagementAction(this)()
                }
                is BackupResult.ErrorResult -> ConfirmDialog.show(
                    childFragmentManager,
                    tag,
                    getString(R.string.backup_error_title),
                    getString(R.string.backup_error_content),
                    getString(R.string.check),
                    NavigateToDataManagementAction(this),
                )
                null -> Unit
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            initQualeNiaCoroutine(this@BackUpPasswordSettingFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nFilter?.hide()
        nFilter = null
        binding = null
    }
}
