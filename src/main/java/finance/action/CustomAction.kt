/*
 * If the repository reports the action's date-plus-time key as downloaded, logs a screen view and
 * shows a download popup; otherwise it sends the URL as JSON text through the bridge callback.
 */
package finance.action

import android.app.Activity
import app.analytics.trackScreenView
import bridge.AppCallBridge
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.finance.FinanceFragment

suspend fun customAction(
    fragment: FinanceFragment,
    pageAction: FenmeTecPageAction,
    activity: Activity
) {
    val viewModel = fragment.viewModel
    // Null parts interpolate as the text "null", so searchDate "d1" with null searchTime checks
    // key "d1null".
    val isDownloaded = viewModel.financeUsecase.repository.isDownloaded("${pageAction.searchDate}${pageAction.searchTime}")
    if (isDownloaded) {
        trackScreenView(fragment.getString(R.string.analytics_report_finance_list_need_download))
        DownloadPopup(activity).show()
    } else {
        val html = "{\"url\":\"${pageAction.url}\"}"
        AppCallBridge.callback?.notifyText(html)
    }
}
