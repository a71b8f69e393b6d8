/*
 * Shows a short toast for each error code the view model emits, except the empty one, using the
 * view model's own message for "FP-05016" and a common token-error string for every other code.
 */
package io.teltadex.myd.ui.connection.finance

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import io.teltadex.myd.R

fun FinanceFragment.setErrorObserver(
    context: Context,
    fragment: FinanceFragment
) {
    fragment.viewModel.errorCode.observe(fragment.viewLifecycleOwner, Observer {
        if (it != "") {
            var message = if (it == "FP-05016") fragment.viewModel.errorMessage.value else  fragment.getString(R.string.finance_token_error_common)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    })
}
