/*
 * Tracks a shopping-mall disconnect and starts it in connectionViewModel's viewModelScope. The
 * analytics event is always sent, with an empty mall name when s is null, but the disconnect runs
 * only for a non-null s.
 */
package io.teltadex.myd.ui.connection

import app.analytics.trackConnectionDismiss
import androidx.lifecycle.viewModelScope
import io.teltadex.myd.R
import kotlinx.coroutines.launch

class ShoppingDisconnectAction(private val fragment: ConnectionInformationFragment, private val s: String?) : () -> Unit {
    override fun invoke() {
        trackConnectionDismiss(
            fragment.getString(R.string.disconnect),
            fragment.getString(R.string.shopping),
            s?.let { fragment.catalog.getShoppingMallName(it) }.orEmpty()
        )
        s?.let {
            fragment.connectionViewModel.viewModelScope.launch {
                fragment.connectionViewModel.disconnectShoppingMall(it)
            }
        }
    }
}
