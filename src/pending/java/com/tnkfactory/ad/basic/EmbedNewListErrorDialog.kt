package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError

class EmbedNewListErrorDialog(
    private val list: TnkEmbedNewList,
    private val error: TnkError
) {

    /**
     * Closing the error dialog triggers nothing further; this only satisfies showDialog's
     * callback.
     */
    private fun dialogExit() {
        // NO-OP
    }

    fun show() {
        with(list) {
            context.navi.showDialog(mContext, error.message, ::dialogExit)
        }
    }

}
