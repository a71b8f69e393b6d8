/*
 * Handles NFilter keypad clicks by decrypting the payload into the entered text, updating the
 * passcode indicator and hiding the error label. Once enough characters are in, it starts the next
 * step. kind picks the screen: 0 casts the fragment to RestorePasswordFragment and any other value
 * casts it to PasswordFragment, so a fragment of the other type makes the cast throw.
 */
package app.startup

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import io.teltadex.myd.ui.intro.RestorePasswordFragment
import io.teltadex.myd.ui.screenlock.PasswordFragment
import kotlinx.coroutines.launch

/**
 * NFilter 키패드 클릭 리스너.
 * kind: 0 = RestorePasswordFragment, 그 외 = PasswordFragment
 */
class NFilterClickListener(
    private val fragment: Fragment,
    private val kind: Int
) : NFilterOnClickListener {

    override fun onFilterClick(to: NFilterTO) {
        when (kind) {
            0 -> (fragment as RestorePasswordFragment).also { f ->
                val string = String(NFilterUtils.getInstance().decrypt(to.payload))
                f.binding!!.passcodeIndicator.setIndicatorLevel(string.length)
                f.binding!!.tvPasswordInputInvalid.visibility = View.INVISIBLE
                // The restore starts only at exactly six characters. The progress dialog is shown
                // before the coroutine launches, so it is up while startRestoreProcess runs.
                if (string.length == 6) {
                    f.progressDialog.show()
                    val viewModel = f.viewModel
                    val context = f.requireContext()
                    viewModel.viewModelScope.launch {
                        startRestoreProcess(
                            viewModel,
                            context,
                            string
                        )
                    }
                }
            }

            else -> (fragment as PasswordFragment).also { f ->
                val string = String(NFilterUtils.getInstance().decrypt(to.payload))
                f.binding!!.passcodeIndicator.setIndicatorLevel(string.length)
                f.binding!!.messageText.visibility = View.INVISIBLE
                // The lock-screen path submits at four characters: for example, the fourth key
                // press calls enterPassword with the decrypted string.
                if (string.length == 4) {
                    f.viewModel.viewModelScope.launch {
                        enterPassword(
                            f.viewModel,
                            string
                        )
                    }
                }
            }
        }
    }
}
