/*
 * Sends the user from the transaction screen along the home banner navigation action, as a handler
 * that takes a Throwable. It reads the banner data held by the fragment's view model and, when
 * that data is present, passes its title, landing URL, id and a toolbar flag as navigation
 * arguments.
 */
package app.transaction

import androidx.core.os.bundleOf as bundleOfPairs
import app.ui.main.HomeViewModel
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R
import io.teltadex.myd.ui.transaction.TransactionFragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController as navControllerOf
import app.analytics.navigateSafely

class OpenHomeBannerAction(private val fragment: TransactionFragment) : (Throwable) -> Unit {
    /**
     * The throwable is never read, so every error passed in leads to the same banner navigation.
     */
    override fun invoke(throwable: Throwable) {
        AppLogger.debug("App Link: Daily Check in")

        // checkInViewModel is the fragment's HomeViewModel, made on first use; null
        // homeData means no navigation.
        val homeViewModel = fragment.checkInViewModel
        homeViewModel.homeData?.let {
            navControllerOf(fragment).navigateSafely(
                R.id.action_transactionFragment_to_nav_graph_homebanner,
                bundleOfPairs(
                    "label" to it.title,
                    "landingUrl" to (it.landingUrl),
                    "enableToolbar" to true,
                    "proposalId" to it.id
                )
            )
        }

    }

}
