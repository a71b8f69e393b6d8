/*
 * Starts a keyword logout by launching ScrapingReactActivity from the hosting MainActivity. It
 * first sends the dismissal analytics event, then stores infoViewModel.resultListener as the
 * activity's pendingRequest; the fragment's count observer clears that field again. The casts
 * throw if the host is not a MainActivity.
 */
package io.teltadex.myd.ui.connection

import app.analytics.trackConnectionDismiss
import android.content.Intent
import io.teltadex.myd.R
import io.teltadex.myd.scraping.ScrapingReactActivity
import io.teltadex.myd.scraping.bridge.DataModule
import scraping.viewmodel.ScrapingViewModel
import io.teltadex.myd.ui.MainActivity

class KeywordDisconnectAction(private val fragment: ConnectionInformationFragment, private val s: String?) : () -> Unit {
    override fun invoke() {
        trackConnectionDismiss(
            fragment.getString(R.string.disconnect),
            fragment.getString(R.string.keyword),
            s?.let { fragment.catalog.getKeywordName(it) }.orEmpty()
        )

        (fragment.activity as MainActivity).pendingRequest = fragment.infoViewModel.resultListener

        if (s != null) {
            // Logout parameters are set only for a non-null s; with a null s the activity is still
            // launched.
            DataModule.properties = ScrapingViewModel.buildParams("logout")
        }

        (fragment.activity as MainActivity).intentLauncher.launch(
            Intent(fragment.requireActivity(), ScrapingReactActivity::class.java)
        )
    }
}
