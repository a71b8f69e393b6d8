package ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.analytics.navigateSafely
import io.teltadex.myd.R
import io.teltadex.myd.ui.intro.ConfirmUserFragment

/**
 * One click listener for several screens: `a` picks the branch and `b` is the fragment it acts on.
 */
class FragmentClickListener(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (a) {
            // A new user goes to onboarding's register page.
            12 -> (b as ConfirmUserFragment).findNavController().navigateSafely(
                R.id.action_confirmUserFragment_to_onBoardingWebViewFragment,
                bundleOf("detailPath" to "/register")
            )
        }
    }
}
