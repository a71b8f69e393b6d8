/*
 * Receives the auth code typed into a dialog and hands it to the report screen: it logs an
 * analytics screen view, hides the soft keyboard, then passes the code on.
 */
package io.teltadex.myd.ui.report

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.analytics.trackScreenView
import app.auth.AuthCodeDialogFragment
import io.teltadex.myd.R

class AuthCodeSubmitHandler(
    private val fragment: AuthCodeDialogFragment,
    private val reportFragment: ReportFragment
) : (String) -> Unit {
    override fun invoke(authCode: String) {
        trackScreenView(fragment.getString(R.string.analytics_report_list_sms_done))
        ((fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager).hideSoftInputFromWindow(
            fragment.requireDialog().currentFocus?.windowToken, 0
        )
        ReportFragment.defaultIndex
        // This resumes the stored pending auth request in ReportViewModel, if there is one.
        reportFragment.viewModel.setShoppingAuthCode(authCode)
        reportFragment.updateBtnStatus2(1)
    }
}
