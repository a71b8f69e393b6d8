// Stand-in for the TNK SDK's TnkAdListCpsBasic: a shopping (CPS) ad row; the stand-in lists no ads.
package com.tnkfactory.ad.basic

import android.view.View

class TnkAdListCpsBasic {
    /** Its click handler, as the app's click dispatchers call it: it acts on the row's ad. */
    companion object {
        fun a(item: TnkAdListCpsBasic, v: View?) {}
    }
}
