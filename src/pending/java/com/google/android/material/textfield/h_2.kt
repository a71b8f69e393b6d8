package com.google.android.material.textfield

import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.navigateSafely
import io.teltadex.myd.R
import io.teltadex.myd.ui.intro.ConfirmUserFragment

/**
 * The app's click listener under the name the minified build gave it: `a` picks the branch and `b`
 * is what it acts on.
 */
class h_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (a) {
            // A user of the app before restores the account from a backup.
            15 -> (b as ConfirmUserFragment).findNavController()
                .navigateSafely(R.id.action_confirmUserFragment_to_restoreSelectionFragment)
        }
    }
}
