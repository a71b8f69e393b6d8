/*
 * Shows a TnkError's message through the menu's tnkNavi dialog on its context, with a close
 * callback that does nothing.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError

class MyMenuErrorDialog(
    private val menu: TnkAdMyMenu,
    private val error: TnkError
) {

    private fun dialogExit() {
        // NO-OP
    }

    fun show() {
        with(menu) {
            tnkNavi.showDialog(context, error.message, ::dialogExit)
        }
    }

}
