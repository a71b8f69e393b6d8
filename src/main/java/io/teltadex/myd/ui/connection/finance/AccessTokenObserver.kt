/*
 * Shows a loading dialog while the view model's access-token state is 1 and hides it when the
 * state is 2, with both the dialog and the observation tied to the fragment's view lifecycle.
 */
package io.teltadex.myd.ui.connection.finance

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import finance.action.LoadingDialog

fun FinanceFragment.setAccessTokenObserver(
    context: Context,
    fragment: FinanceFragment
) {
    val dialog = LoadingDialog(context, "", "")

    val owner: LifecycleOwner = fragment.viewLifecycleOwner
    // Closes a dialog that is still showing when the view is destroyed, so it never outlives the
    // view.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing) {
            dialog.dismiss()
        }
    })

    fragment.viewModel.accessTokenState.observe(owner, Observer {
        // Any other state leaves the dialog as it is.
        when (it) {
            1 -> {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }

            2 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            else -> {}
        }
    })
}
