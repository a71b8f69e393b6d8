/*
 * Static placeholder row inflated from the not-exist layout; bind sets nothing, and the row takes
 * 12 span units at any position.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class TnkAdListNoExist : Item<GroupieViewHolder>(){

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_not_exist
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

}
