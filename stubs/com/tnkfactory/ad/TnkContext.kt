// Stand-in for the TNK SDK's TnkContext: the activity an offerwall runs in, with its event handler and navigation.
package com.tnkfactory.ad

import androidx.appcompat.app.AppCompatActivity
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.TnkOffNavi

class TnkContext(val activity: AppCompatActivity) {
    val eventHandler = AdEventHandler()
    val navi = TnkOffNavi(activity)
}
