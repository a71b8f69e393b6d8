/*
 * Builds and starts exactly the same intent as OpenAppPageAction: createMarketIntent from the
 * splash view model's update-check use case, for the package id "io.teltadex.myd".
 */
package io.teltadex.myd.ui.intro

import app.usecase.MarketIntentFactory

class OpenAppPageFallbackAction(val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.splashViewModel.apply {
            updateCheckUsecase
        }

        fragment.startActivity(fragment.splashViewModel.updateCheckUsecase.createMarketIntent("io.teltadex.myd"))
    }
}
