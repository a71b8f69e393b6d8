package financeaction

import android.app.Activity
import io.teltadex.myd.R

/** Tells the user the finance data was deleted, so the page has nothing to collect. */
class AfterDeleteDialog(activity: Activity) :
    FinanceNoticeDialog(activity, R.string.finance_after_delete_title, R.string.finance_after_delete_content)
