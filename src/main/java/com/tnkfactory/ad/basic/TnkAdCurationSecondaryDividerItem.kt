/*
 * Secondary divider row with nothing to bind. It takes 12 spans, which fills a row in a 12-column
 * grid.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdCurationSecondaryDividerItem: Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // do nothing.
    }

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_curation_divider_secondary

    override fun getSpanSize(spanCount: Int, position: Int): Int = 12
}
