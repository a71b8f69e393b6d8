/*
 * Handles a tap on a proposal banner. It first logs an ad_banner analytics event carrying the OS
 * and the date formatted with dateFormat. Then, only when the banner uses a URL, it records the
 * click through the fragment's view model and opens the web URL with an ACTION_VIEW intent.
 */
package app.transaction.detail

import advertise.banner.Index
import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.analytics
import com.google.firebase.analytics.ParametersBuilder
import io.teltadex.myd.ui.transaction.detail.TransactionDetailFragment2
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ProposalBannerClickListener(val date: ZonedDateTime,
                                  val dateFormat: DateTimeFormatter,
                                  val bannerInfo: Index,
                                  val fragment: TransactionDetailFragment2) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dateTime = date.format(dateFormat)

        val params = ParametersBuilder().apply {
            param("os", "Android")
            param("dataTime", dateTime)
        }
        analytics.logEvent("ad_banner", params.bundle)

        // When useUrl is false, only the analytics event is sent. A null or empty webUrl still
        // records the click but opens nothing.
        if (bannerInfo.useUrl) {
            fragment.getViewModel().clickProposalBannerAd()
            val webUrl = bannerInfo.webUrl
            if (!webUrl.isNullOrEmpty()) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
            }
        }
    }
}
