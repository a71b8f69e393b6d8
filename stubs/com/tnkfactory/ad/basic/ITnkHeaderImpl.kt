// Stand-in for the TNK SDK's ITnkHeaderImpl: the default offerwall header, which the stand-in offerwall does not show.
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.TnkAdListModel

class ITnkHeaderImpl {
    /** Its button's handler, as the app's click dispatchers call it, on the offerwall's model. */
    companion object {
        fun a(model: TnkAdListModel, v: View?) {}
    }
}
