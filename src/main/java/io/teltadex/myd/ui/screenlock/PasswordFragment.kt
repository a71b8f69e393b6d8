package io.teltadex.myd.ui.screenlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.analytics.navigateSafely
import app.click.ActionClickListener
import app.databinding.PasscodeBinding
import app.picker.MainActivityFragment
import app.startup.NFilterClickListener
import com.google.android.gms.internal.measurement.AppLogger
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualenia.QualeNiaFilterFactory
import ui.screenlock.PasswordViewModel

/**
 * The lock screen: the user enters the 4-digit PIN on the secure keypad. From the splash it unlocks
 * the app; from My it confirms the current PIN before a new one is set.
 */
class PasswordFragment : MainActivityFragment() {
    var binding: PasscodeBinding? = null
    val viewModel by viewModel<PasswordViewModel>()
    private val qualeNiaFilterFactory = inject<QualeNiaFilterFactory>()
    var nFilter: NFilter? = null
    var origin: String = "splash"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_password, container, false)
        binding = PasscodeBinding(
            root as ConstraintLayout,
            ViewBindings.findChildViewById<View>(root, R.id.header_view)!!,
            ViewBindings.findChildViewById<PasscodeIndicator>(root, R.id.passcode_indicator)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_lost_password)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_password_input_invalid)!!,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        origin = arguments?.getString("origin", "splash") ?: "splash"
        val binding = this.binding!!
        binding.titleText.text = arguments?.getString("label").takeUnless { it.isNullOrEmpty() }
            ?: getString(R.string.password_input)
        binding.subtitleText.setOnClickListener(ActionClickListener(this, 17))
        binding.messageText.visibility = View.INVISIBLE

        viewModel.passwordResultLiveData.observe(viewLifecycleOwner) { valid ->
            when (valid) {
                true -> onUnlocked()
                false -> {
                    binding.passcodeIndicator.setIndicatorLevel(0)
                    binding.messageText.visibility = View.VISIBLE
                }
                null -> Unit
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val filter = qualeNiaFilterFactory.value.createFilter(requireContext())
                if (filter == null) {
                    AppLogger.info("PasswordFragment, initNFilter(), fail")
                    return@launch
                }
                AppLogger.debug("PasswordFragment, initNFilter(), success")
                filter.secure = false
                // Kind 1 routes keypad input to this screen's PIN check.
                filter.clickListener = NFilterClickListener(this@PasswordFragment, 1)
                filter.show(-2516352365369848050L)
                nFilter = filter
            } catch (e: Exception) {
                // As on the PIN setting screen, a keypad failure is only logged; the screen stays open.
                AppLogger.error("PasswordFragment, initNFilter(), " + e.stackTraceToString())
            }
        }
    }

    private fun onUnlocked() {
        viewModel.passwordResultLiveData.value = null
        if (origin == "my") {
            // The current PIN is confirmed: go on to set the new one.
            findNavController().navigateSafely(
                R.id.passwordSettingFragment,
                bundleOf("label" to getString(R.string.password_setting), "origin" to "my"),
            )
        } else {
            // Unlocked at the start: on to home, as the splash goes when no lock is set (going back
            // to the splash would find its lock step again).
            findNavController().navigate(R.id.nav_graph_transaction, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph_screenlock, true).build())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nFilter?.hide()
        nFilter = null
        binding = null
    }
}
