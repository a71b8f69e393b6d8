/*
 * Runs a lost-password screen where the user types a six-digit code sent to their e-mail address,
 * then moves on to setting a new password. onCreateView inflates the binding and reads the
 * "origin" argument. onViewCreated wires up the view model, a five-minute countdown, the text
 * watcher that checks the code, and the button listeners. showPinCodeEntry, reached through
 * ShowPinCodeEntryAction, asks the view model to send a code, reopens the entry field and starts
 * the countdown. Because it uses both the binding and the timer, it must run only after
 * onViewCreated.
 */
package io.teltadex.myd.ui.screenlock

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.picker.MainActivityFragment
import app.click.ConnectionClickListener
import com.google.android.material.search.e_2
import com.google.android.gms.internal.measurement.AppLogger
import app.databinding.PinCodeBindingBase
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.navigateSafely
import app.analytics.showView
import app.analytics.trackScreenView
import ui.screenlock.LostPasswordViewModel

class LostPasswordFragment : MainActivityFragment() {
    private var binding: PinCodeBindingBase? = null
    private val viewModel by viewModel<LostPasswordViewModel>()
    private lateinit var pinCodeTimer: CountDownTimer
    /**
     * Defaults to "splash" when no argument is given, and is later mapped to the origin passed to
     * the password-setting screen.
     */
    private var origin: String = "splash"

    fun showPinCodeEntry() {
        val binding = this.binding!!
        binding.viewModel?.sendPinCode()
        binding.edtPinCode.isEnabled = true
        binding.btnSendEmail.visibility = View.GONE
        binding.layoutPinCode.showView()
        val description = Html.fromHtml(
            resources.getString(R.string.password_reset_confirm_description),
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tvDescription.text = description
        pinCodeTimer.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached, because the fragment framework attaches the
        // returned root view itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lost_password, null, false)
        origin = arguments?.getString("origin", "splash") ?: "splash"
        AppLogger.debug("LostPasswordFragment, onCreateView(), from : $origin")
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks once the view is gone, since both onTick and onFinish write into
        // views held by the binding.
        pinCodeTimer.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        pinCodeTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(getString(R.string.analytics_my_screen_lock_password_reset_code_send))
        val binding = this.binding!!
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and restarts if it
            // falls below that and comes back. Only an explicit false shows the error toast; true
            // and null results are ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.sendPinCodeResultFlow.collect { result ->
                        if (result == false) {
                            Toast.makeText(requireContext(), getString(R.string.error_message), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }

        // Counts down from PIN_CODE_TIMEOUT_MILLIS in one-second steps. When it finishes, the
        // field is cleared and disabled and the send button returns with resend text, so a new
        // code has to be requested before entry is possible again.
        pinCodeTimer = object : CountDownTimer(PIN_CODE_TIMEOUT_MILLIS, 1000L) {
            override fun onFinish() {
                binding.edtPinCode.also {
                    it.editText.text?.clear()
                    it.isEnabled = false
                }
                binding.btnResend.visibility = View.GONE
                binding.btnSendEmail.also {
                    it.showView()
                    it.text = getString(R.string.pin_code_resend)
                }
                binding.tvTimer.text = getString(R.string.pin_code_timeout)
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 299,500 ms left gives second 299, a first format argument of 299 /
                // 60 % 60 = 4 and a second of 299 % 60 = 59.
                val second = millisUntilFinished / 1000
                val hour = second / 60 % 60
                val min = second % 60
                binding.tvTimer.text = getString(R.string.pin_code_timer, hour, min)
            }
        }

        binding.btnSendEmail.setOnClickListener(ConnectionClickListener(5, this, binding))

        binding.edtPinCode.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // The code is checked only once exactly PIN_CODE_LENGTH characters are present.
                // Shorter input is ignored, and after a failed match the text stays in place for
                // the user to edit.
                if (editable?.length == PIN_CODE_LENGTH) {
                    val pinCode = editable.toString()
                    // The entered code must match the code that was sent by e-mail
                    val isValid = viewModel.screenLockService.pinCode == pinCode
                    if (isValid) {
                        // Clearing fires afterTextChanged again with length 0, which the length
                        // check ignores, so each match navigates only once.
                        binding.edtPinCode.editText.text?.clear()
                        val args = bundleOf(
                            "label" to getString(R.string.password_reset),
                            "origin" to when (origin) {
                                "splash" -> "splash_reset"
                                "my" -> "my_reset"
                                else -> origin
                            },
                        )
                        navigateSafely(
                            navController = findNavController(),
                            actionId = R.id.action_lostPasswordFragment_to_passwordSettingFragment,
                            args = args,
                        )
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.password_confirm_invalid_description,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // With no profile or no email, an empty string is inserted into the message.
        val email = viewModel.userInfoRepository.fetchUserProfile()?.email ?: ""
        binding.tvEmail.text = getString(
            R.string.email_address_for_password_reset,
            email
        )
        binding.btnResend.setOnClickListener(e_2(this, 17))
    }

    /** Sends a new code and opens its entry again; the resend dialog's confirm action. */
    class ShowPinCodeEntryAction(private val fragment: LostPasswordFragment) : () -> Unit {
        override fun invoke() {
            fragment.showPinCodeEntry()
        }
    }

    private companion object {
        /**
         * 300,000 ms is five minutes, giving 300 one-second ticks.
         */
        private const val PIN_CODE_TIMEOUT_MILLIS = 300_000L
        private const val PIN_CODE_LENGTH = 6
    }
}
