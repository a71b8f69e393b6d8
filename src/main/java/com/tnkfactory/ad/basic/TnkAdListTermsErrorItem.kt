/*
 * Row shown for a terms error, taking 12 span units. Its close button shuts the whole offerwall
 * through the navigator held by the TnkContext passed in.
 */
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkContext
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class TnkAdListTermsErrorItem(
    val tnkContext : TnkContext
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_terms_error
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The result is used without a null check, so the layout must contain this button or bind
        // throws.
        val btn = viewHolder.itemView.findViewById<View>(R.id.con_tnk_off_ad_list_terms_close)
        btn.setOnClickListener { onCloseClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        // 오퍼월 페이지 클로즈
        tnkContext.navi.closeOfferwall()

    }

}
