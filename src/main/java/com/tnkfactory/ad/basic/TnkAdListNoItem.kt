/*
 * Row that shows a caller-supplied message in place of list content, taking 12 span units at any
 * position.
 */
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

/***
 * An item to display that there is no item.
 */
class TnkAdListNoItem (val msg: String) : Item<GroupieViewHolder>(){

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_no_item
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // If the layout lacks this view, the lookup yields null and the message is simply not
        // shown.
        val script = viewHolder.itemView.findViewById<TextView>(R.id.com_tnk_adlist_popular_script)
        script?.text = msg
    }

}
