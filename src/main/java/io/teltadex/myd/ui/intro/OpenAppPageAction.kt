/*
 * Starts the activity for the intent that the update-check use case's createMarketIntent builds
 * for the package id "io.teltadex.myd", started from the splash fragment.
 */
package io.teltadex.myd.ui.intro

import app.usecase.MarketIntentFactory

class OpenAppPageAction(val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.splashViewModel.apply {
            updateCheckUsecase
        }

        fragment.startActivity(fragment.splashViewModel.updateCheckUsecase.createMarketIntent("io.teltadex.myd"))
    }
}
