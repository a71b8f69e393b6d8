package com.google.android.material.textfield

import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.navigateSafely
import io.teltadex.myd.R
import io.teltadex.myd.ui.intro.ConfirmUserFragment
import io.teltadex.myd.ui.backup.DataBackupFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/**
 * The app's click listener under the name the minified build gave it: `a` picks the branch and `b`
 * is what it acts on.
 */
class h_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (a) {
            // Google sign-in with the Drive app-data scope, before the data is backed up.
            9 -> (b as DataBackupFragment).run {
                mGoogleSignInClient = GoogleSignIn.getClient(
                    requireActivity(),
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(Scope("https://www.googleapis.com/auth/drive.appdata"))
                        .build()
                )
                activityResultLauncher.launch(mGoogleSignInClient.signInIntent)
            }
            // A user of the app before restores the account from a backup.
            15 -> (b as ConfirmUserFragment).findNavController()
                .navigateSafely(R.id.action_confirmUserFragment_to_restoreSelectionFragment)
        }
    }
}
