// Stand-in for the TNK SDK's CampaignType: its table is fetched from the ad server, which is not rebuilt here.
package com.tnkfactory.ad.rwd

import android.content.Context

object CampaignType {
    fun updateCampaignType(context: Context, url: String) {
    }
}
