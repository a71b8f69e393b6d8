/*
 * Receives keypad input events and routes them by the type given at construction: 0 updates a
 * CertificatePasswordFragment's view model, 1 updates a ShoppingMallLoginFragment's, and any other
 * value drives a PasswordSettingFragment. target is cast to the fragment that matches type, so a
 * mismatched pair throws ClassCastException. In branches 0 and 1, a fixed timestamp value sets a
 * flag without reading input, a zero length clears the text, and any other input has its payload
 * decrypted into a String.
 */
package app.certificate2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import app.picker.MainActivityFragment
import app.screenlock.setting.CheckCurrentPasswordAction
import app.screenlock.setting.ConfirmPasswordAction
import app.screenlock.setting.InputPasswordAction
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginFragment
import io.teltadex.myd.ui.screenlock.setting.PasswordSettingFragment
import kotlinx.coroutines.launch

class QualeNiaClickListener(
    private val target: MainActivityFragment,
    private val type: Int
): NFilterOnClickListener {

    override fun onFilterClick(to: NFilterTO) {

        when(type) {

            0 -> {

                val viewModel = (target as CertificatePasswordFragment).viewModel

                AppLogger.info("CertificatePasswordViewModel::handleQualeNiaResult")
                // When to.timestamp equals this fixed value, only resetCompleted is set and the password
                // text is left untouched.
                if (-5743565934200411539 == to.timestamp) {
                    viewModel.resetCompleted.value = true
                } else {

                    val passwordText = viewModel.passwordText

                    // When to.length is 0, the text is cleared instead of being read from to.payload.
                    if (to.length == 0) {
                        passwordText.value = ""
                    } else {
                        val pw = NFilterUtils.getInstance().decrypt(to.payload)
                        passwordText.value = String(pw)
                        val timer = viewModel.maskTimer
                        timer.cancel()
                        timer.start()
                    }
                }
            }

            1 -> {
                val fragment = target as ShoppingMallLoginFragment
                val viewModel = fragment.viewModel

                // This is the same fixed-timestamp check as type 0, but here it sets
                // isLoadingState instead of resetCompleted.
                if (-5743565934200411539 == to.timestamp) {
                    viewModel.isLoadingState.value = true
                } else {

                    // An empty input clears only waitingMessage, so passwordInput keeps whatever
                    // it held before.
                    if (to.length == 0) {
                        viewModel.waitingMessage.value = ""
                    } else {
                        // The decrypted text is written to both waitingMessage and passwordInput.
                        val pw = NFilterUtils.getInstance().decrypt(to.payload)
                        viewModel.waitingMessage.value = String(pw)
                        viewModel.passwordInput.value = String(pw)
                    }
                }
            }

            else -> {

                val fragment = target as PasswordSettingFragment

                // Unlike branches 0 and 1, this branch has no timestamp or zero-length check, so
                // the payload is decrypted on every event.
                val password = NFilterUtils.getInstance().decrypt(to.payload).run {
                    String(this)
                }

                with(fragment.binding) {
                    // The indicator follows the entered length; for example, three digits set
                    // indicatorLevel to 3. Any earlier message is hidden on each keystroke.
                    passcodeIndicator.indicatorLevel = password.length
                    messageText.visibility = View.INVISIBLE
                }

                // Only at exactly four characters does the state pick an action: 1 inputs, 3
                // checks the current password, and 5 confirms. Any other state does nothing. Each
                // action runs in viewModelScope.
                if (password.length == 4) {

                    val viewModel = fragment.viewModel
                    // stateLiveData must already hold a value, or !! throws NullPointerException.
                    when (viewModel.stateLiveData.value!!) {
                        1 ->
                            viewModel.viewModelScope.launch {
                                InputPasswordAction(viewModel, password)()
                            }
                        3 ->
                            viewModel.viewModelScope.launch {
                                CheckCurrentPasswordAction(viewModel, password)()
                            }
                        5 ->
                            viewModel.viewModelScope.launch {
                                ConfirmPasswordAction(viewModel, password)()
                            }
                    }
                }

            }
        }
    }
}
