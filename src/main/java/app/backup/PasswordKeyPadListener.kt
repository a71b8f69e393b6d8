/*
 * Handles each keypad event for the six-digit backup password and drives the stage machine in the
 * view model. Stage 3 (the initial value) or stage 2 stores the entry and moves to stage 1. Stage
 * 1 compares the next entry against the stored one.
 */
package app.backup

import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import io.teltadex.myd.ui.backup.BackUpPasswordSettingFragment
import kotlin.text.Charsets

class PasswordKeyPadListener(
    private val fragment: BackUpPasswordSettingFragment,
    private val nFilter: NFilter
) : NFilterOnClickListener {

    override fun onFilterClick(filterTO: NFilterTO) {
        // 암호화된 데이터
        val nVEvent = filterTO.payload

        // Each event carries an encrypted payload, which is decrypted to raw bytes here.
        val input = NFilterUtils.getInstance().decrypt(nVEvent)

        // 입력 데이터(UTF-8 가정)
        val inputString = String(input, Charsets.UTF_8)

        // The indicator shows how many characters are entered so far. `binding` must be non-null
        // while the keypad is visible.
        fragment.binding!!.indicator.setIndicatorLevel(inputString.length)

        // Nothing else happens until exactly six characters have been entered.
        if (inputString.length == 6) {
            val viewModel = fragment.viewModel

            // 1: 확인 입력 대기, 2/3: 새 비밀번호 입력
            when (viewModel.passwordStage.value!!) {
                1 -> {
                    // For example, entering 123456 at stage 3 stores it and sets stage 1. Entering
                    // 123456 again then sets `passwordMatched` to true.
                    if (viewModel.savedPassword.value == inputString) {
                        viewModel.passwordMatched.value = true
                    } else {
                        viewModel.passwordMismatch.value = true
                        // A mismatch returns to stage 2, so the next six digits replace the stored
                        // password rather than being compared with it.
                        viewModel.passwordStage.value = 2
                    }
                }

                2, 3 -> {
                    viewModel.savedPassword.value = inputString
                    viewModel.passwordStage.value = 1
                }
            }

            // The indicator is reset and the keypad paused for every stage value. A stage outside
            // 1–3 only performs this reset.
            fragment.binding!!.indicator.setIndicatorLevel(0)
            nFilter.pause()
        }
    }
}
