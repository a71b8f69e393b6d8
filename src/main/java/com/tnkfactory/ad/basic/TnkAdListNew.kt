/*
 * Reuses TnkAdListBasicItem's binding unchanged, adding only its own layout and a fixed span size
 * of 12 whatever the span count or position.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder

class TnkAdListNew: TnkAdListBasicItem() {
    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_new
    }
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

    }

}
