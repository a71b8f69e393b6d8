// Stand-in for the TNK SDK's TnkAdMyMenu: the user's participation menu (its history lives on the ad server).
package com.tnkfactory.ad.basic

import android.content.Context
import com.tnkfactory.ad.TnkContext

class TnkAdMyMenu(tnkContext: TnkContext) {
    val context: Context = tnkContext.activity
    val tnkNavi = tnkContext.navi

    /** A tab of the menu was picked (the app's click dispatchers call it); the history is the ad server's. */
    fun a(v: android.view.View?) {}
}
