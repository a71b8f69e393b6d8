// Stand-in for the TNK SDK's TnkListBannerItem: a row of banner ads; the stand-in lists no ads.
package com.tnkfactory.ad.basic

import android.view.View

class TnkListBannerItem {
    class HorizontalHolder {
        class AdListItem {
            /** An ad's click handler, as the app's click dispatchers call it: it acts on that ad. */
            companion object {
                fun a(banner: TnkListBannerItem, item: AdListItem, v: View?) {}
            }
        }
    }
}
