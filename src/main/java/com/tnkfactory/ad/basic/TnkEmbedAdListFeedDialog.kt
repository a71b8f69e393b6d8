/*
 * Full-screen dialog fragment without a title that inflates the extra list popup layout passed to
 * the DialogFragment constructor and adds no view logic of its own.
 */
package com.tnkfactory.ad.basic

import android.os.Bundle
import android.view.View

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkOfferwall

import androidx.fragment.app.DialogFragment

class TnkEmbedAdListFeedDialog(val tnkOfferwall: TnkOfferwall? = null) : DialogFragment(R.layout.com_tnk_offerwall_extra_list_popup) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
