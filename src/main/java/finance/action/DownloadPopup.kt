package finance.action

import android.app.Activity
import financeaction.FinanceNoticeDialog
import io.teltadex.myd.R

/** The page shows MyData the app has not stored yet: it must be downloaded first. */
class DownloadPopup(activity: Activity) :
    FinanceNoticeDialog(activity, R.string.finance_need_download_title, R.string.finance_need_download_content)
