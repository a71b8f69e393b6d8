package io.teltadex.myd.ui.connection.finance

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import finance.action.LoadingDialog

fun FinanceFragment.setAccessTokenObserver(
    context: Context,
    fragment: FinanceFragment
) {
    val dialog = LoadingDialog(context, "", "")

    fragment.viewModel.accessTokenState.observe(context as LifecycleOwner, Observer {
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
