// Stand-in for the TNK SDK's TnkAdListEmptyItem: blank space of a given height at the end of a list.
package com.tnkfactory.ad.basic

import android.view.ViewGroup
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListEmptyItem(private val heightPx: Int) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_empty_item

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.layoutParams = viewHolder.root.layoutParams.apply { height = heightPx }
    }
}
