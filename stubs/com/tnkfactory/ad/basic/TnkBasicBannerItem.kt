// Stand-in for the TNK SDK's TnkBasicBannerItem: a banner of ads; the stand-in lists no ads.
package com.tnkfactory.ad.basic

import android.view.View

class TnkBasicBannerItem {
    class AdListItem {
        /** An ad's click handler, as the app's click dispatchers call it: it acts on that ad. */
        companion object {
            fun a(banner: TnkBasicBannerItem, item: AdListItem, v: View?) {}
        }
    }
}
