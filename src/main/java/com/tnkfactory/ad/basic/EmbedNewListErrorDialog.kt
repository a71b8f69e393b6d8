/*
 * Shows a TnkError's message in a dialog built by TnkOffNavi from the list's mContext, with a
 * close callback that does nothing.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffNavi

class EmbedNewListErrorDialog(
    private val list: TnkEmbedNewList,
    private val error: TnkError
) {

    private fun dialogExit() {
        // NO-OP
    }

    fun show() {
        with(list) {
            TnkOffNavi(mContext).showDialog(mContext, error.message, ::dialogExit)
        }
    }

}
