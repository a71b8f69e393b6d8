package financeaction

import android.app.Activity
import io.teltadex.myd.R

/** How the finance connection is used; confirming hands on to [listener]. */
class UsePopupDialog(activity: Activity) :
    FinanceNoticeDialog(activity, R.string.finance_use_popup_title, R.string.finance_use_popup_content) {

    var listener: UsePopupListener? = null

    override fun onConfirm() {
        listener?.onConfirm()
    }
}
