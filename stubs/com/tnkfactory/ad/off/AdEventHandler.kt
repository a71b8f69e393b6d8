// Stand-in for the TNK SDK's AdEventHandler: hands ad clicks to the listener an ad view sets.
package com.tnkfactory.ad.off

class AdEventHandler {
    var onAdEventListener: OnAdEventListener? = null

    interface OnAdEventListener {
        fun onClick(adid: String, appName: String)
    }
}
