// Stand-in for the TNK SDK's PlacementEventListener: what an AdPlacementView reports to the app.
package com.tnkfactory.ad

interface PlacementEventListener {
    fun didAdDataLoaded(placementId: String, custData: String?)

    fun didFailedToLoad(message: String?)

    fun didAdItemClicked(adId: String, appName: String)

    fun didMoreLinkClicked()
}
