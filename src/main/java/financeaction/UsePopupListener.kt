package financeaction

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigation.FragmentNavigation
import io.teltadex.myd.R

/** The user agreed to the finance connection: the phone verification opens over [fragment]. */
class UsePopupListener(private val fragment: Fragment, activity: Activity) {
    fun onConfirm() {
        FragmentNavigation.findNavController(fragment).navigate(R.id.selfVerificationFragment)
    }
}
