package io.teltadex.myd.ui.screenlock.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.databinding.PasscodeBinding
import app.picker.MainActivityFragment
import app.screenlock.setting.PasswordSettingViewModel
import app.screenlock.setting.QualeNiaInitializer
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualenia.QualeNiaFilterFactory

/**
 * Sets the 4-digit lock PIN on the secure keypad: the current PIN first when one is set (state 3),
 * then the new PIN (state 1) and its confirmation (state 5). The keypad listener runs the step of
 * the current state; this screen moves on from what the step reports.
 */
class PasswordSettingFragment : MainActivityFragment() {
    lateinit var binding: PasscodeBinding
    val viewModel by viewModel<PasswordSettingViewModel>()
    val qualeNiaFilterFactory = inject<QualeNiaFilterFactory>()
    var nFilter: NFilter? = null
    private var origin: String = "onboarding"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_password_setting, container, false)
        binding = PasscodeBinding(
            root as ConstraintLayout,
            ViewBindings.findChildViewById<View>(root, R.id.header_view)!!,
            ViewBindings.findChildViewById<PasscodeIndicator>(root, R.id.passcode_indicator)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_subtitle)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_password_input_invalid)!!,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        origin = arguments?.getString("origin", "onboarding") ?: "onboarding"
        binding.titleText.text = arguments?.getString("label").takeUnless { it.isNullOrEmpty() }
            ?: getString(R.string.password_setting)
        binding.messageText.visibility = View.INVISIBLE

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state -> onState(state) }
        viewModel.confirmResultLiveData.observe(viewLifecycleOwner) { done ->
            if (done) {
                // The new PIN is kept: leave the lock screens.
                val graph = findNavController().currentDestination?.parent?.id ?: return@observe
                // A PIN reset from the lock screen at the start goes on to home, as an unlock does.
                if (origin == "splash_reset") {
                    findNavController().navigate(R.id.nav_graph_transaction, null, NavOptions.Builder().setPopUpTo(graph, true).build())
                    return@observe
                }
                findNavController().popBackStack(graph, true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val lockSet = viewModel.screenLockUsecase.screenLockService.screenLockPasswordStore.isSet()
            // Only a lock already set asks for its current PIN first; a new lock starts at the new PIN,
            // and so does a reset after the lost-PIN mail (its current PIN is the one lost) and a change
            // whose current PIN the lock screen before has just confirmed.
            val confirmed = findNavController().previousBackStackEntry?.destination?.id == R.id.passwordFragment
            if ((!lockSet || confirmed || origin.endsWith("_reset")) && viewModel.stateLiveData.value == 3) {
                viewModel.stateLiveData.value = 1
            }
            QualeNiaInitializer(this@PasswordSettingFragment)()
        }
    }

    private fun onState(state: Int) {
        val reported = viewModel.validLiveData.value == true
        val mismatch = viewModel.mismatchLiveData.value == true
        binding.passcodeIndicator.setIndicatorLevel(0)
        when (state) {
            // The current PIN was right, or the confirmation differed: enter a new PIN.
            3 -> if (reported || mismatch) {
                viewModel.validLiveData.value = false
                showMismatch(mismatch)
                viewModel.stateLiveData.value = 1
                return
            }
            // The new PIN was taken: confirm it.
            1 -> if (reported) {
                viewModel.validLiveData.value = false
                viewModel.stateLiveData.value = 5
                return
            }
            // The current PIN was wrong: ask for it again.
            6 -> {
                showMismatch(mismatch)
                viewModel.stateLiveData.value = 3
                return
            }
        }
        binding.subtitleText.setText(
            when (state) {
                3 -> R.string.password_current_input
                5 -> R.string.password_confirm_input
                else -> R.string.password_new_input
            }
        )
    }

    private fun showMismatch(mismatch: Boolean) {
        if (mismatch) {
            viewModel.mismatchLiveData.value = false
            binding.messageText.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nFilter?.hide()
        nFilter = null
    }
}
