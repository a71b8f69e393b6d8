// Stand-in for the TNK SDK's TnkCpsMyDialog: the member's shopping (CPS) history, which lives on the ad server.
package com.tnkfactory.ad.basic

import android.view.View

class TnkCpsMyDialog {
    /** A tab of the history was picked (the app's click dispatchers call it); there is no history here. */
    fun onTabSelected(v: View?) {}
}
