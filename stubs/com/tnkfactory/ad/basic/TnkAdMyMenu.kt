// Stand-in for the TNK SDK's TnkAdMyMenu: the user's participation menu (its history lives on the ad server).
package com.tnkfactory.ad.basic

import android.content.Context
import com.tnkfactory.ad.TnkContext

class TnkAdMyMenu(tnkContext: TnkContext) {
    val context: Context = tnkContext.activity
    val tnkNavi = tnkContext.navi
}
