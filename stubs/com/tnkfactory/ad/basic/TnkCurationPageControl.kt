// Stand-in for the TNK SDK's TnkCurationPageControl: page number and arrows under a paged curation.
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkCurationPageControl(
    private var maxCount: Int,
    val type: Int,
    val onClickView: (Int) -> Unit
) : Item<GroupieViewHolder>() {
    private var nowPageNum = 0

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setNowPageNum(page: Int) {
        nowPageNum = page
    }

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_curation_control_cps_primary

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val root = viewHolder.root
        root.findViewById<TextView>(R.id.tnk_tv_page_position_idx).text = "${nowPageNum + 1}"
        root.findViewById<TextView>(R.id.tnk_tv_page_position_size).text = "$maxCount / "
        root.findViewById<android.view.View>(R.id.com_tnk_off_page_control_left).setOnClickListener { onClickView(-1) }
        root.findViewById<android.view.View>(R.id.com_tnk_off_page_control_right).setOnClickListener { onClickView(1) }
    }
}
