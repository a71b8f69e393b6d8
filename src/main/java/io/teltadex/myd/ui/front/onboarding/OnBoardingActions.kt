/*
 * Describes the onboarding-to-password-setting navigation step, pairing its action id with a
 * Bundle carrying label and origin, where origin defaults to "onboarding".
 */
package io.teltadex.myd.ui.front.onboarding

import android.os.Bundle
import io.teltadex.myd.R

class OnBoardingActions {
    data class ActionOnBoardingFragmentToPasswordSettingFragment(val label: String, val origin: String = "onboarding") {
        val actionId = R.id.action_onBoardingFragment_to_passwordSettingFragment

        fun toBundle() = Bundle().apply {
            putString("label", label)
            putString("origin", origin)
        }
    }

    companion object
}
