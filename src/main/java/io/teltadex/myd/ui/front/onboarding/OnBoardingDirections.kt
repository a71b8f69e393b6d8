package io.teltadex.myd.ui.front.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Onboarding's way to the password setting screen, with its label and where it was opened from.
 */
fun OnBoardingActions.Companion.actionGlobalPasswordSettingFragment(label: String, origin: String = "onboarding"): NavDirections =
    OnBoardingActions.ActionOnBoardingFragmentToPasswordSettingFragment(label, origin).let { action ->
        object : NavDirections {
            override val actionId: Int = action.actionId
            override val arguments: Bundle = action.toBundle()
        }
    }
