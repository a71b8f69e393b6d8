package io.teltadex.myd.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.trackScreenView
import app.databinding.FragmentRestorePasswordBinding
import app.databinding.ProgressWithDescriptionBinding
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import app.startup.QualeNiaInit
import app.startup.RestoreViewModel
import app.startup.StartupOutcome
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualenia.QualeNiaFilterFactory

/**
 * Takes the backup's 6-digit password on the secure keypad and restores the backup found on Drive
 * with it; a wrong password is shown and the keypad asks again.
 */
class RestorePasswordFragment : MainActivityFragment() {

    var binding: FragmentRestorePasswordBinding? = null
    val injectedService by inject<QualeNiaFilterFactory>()
    var nFilter: NFilter? = null
    lateinit var progressDialog: AlertDialog

    /** Shared with the other screens of the intro graph, which found the backup. */
    val viewModel: RestoreViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_intro) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(getString(R.string.restore_password_title))

        progressDialog = AlertDialog.Builder(requireContext())
            .setView(ProgressWithDescriptionBinding.inflate(layoutInflater).root)
            .setCancelable(false)
            .create()
        progressDialog.window?.setBackgroundDrawableResource(R.color.transparent)

        viewModel.restoreResult.observe(viewLifecycleOwner) { result ->
            progressDialog.dismiss()
            if (result is StartupOutcome.Empty) {
                ConfirmDialog.show(
                    childFragmentManager,
                    tag,
                    getString(R.string.data_restore_complete_title),
                    getString(R.string.data_restore_complete_content),
                    getString(R.string.check),
                    RestorePasswordDoneAction(this),
                )
            } else {
                val binding = binding ?: return@observe
                binding.passcodeIndicator.setIndicatorLevel(0)
                binding.tvPasswordInputInvalid.visibility = View.VISIBLE
                nFilter?.show(-2516352365369848050L)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            QualeNiaInit(this@RestorePasswordFragment).initialize()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        nFilter?.hide()
        nFilter = null
        binding = null
    }
}
