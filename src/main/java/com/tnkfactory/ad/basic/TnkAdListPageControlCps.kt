/*
 * Pager row with previous and next buttons that report a step of -1 or 1 to onClickView, then
 * refresh two labels from nowPageNum and maxPageNum. The caller owns the actual paging and is
 * expected to set nowPageNum. bind always resets the first label to "1".
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class TnkAdListPageControlCps  (
    var maxCount: Int,
    val type: Int,
    val onClickView: (position: Int) -> Unit) : Item<GroupieViewHolder>() {

    /**
     * Integer division by 6: maxCount 13 gives 2, and maxCount 5 gives 0. It is computed once at
     * construction, so a later change to maxCount does not update it.
     */
    var maxPageNum = maxCount / 6

    var nowPageNum = 0

    override fun getLayout(): Int {
        val layoutId =   R.layout.com_tnk_offerwall_curation_control_cps_primary

        return layoutId
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewItem = viewHolder.itemView

        val maxPageTv: TextView? =  viewItem.findViewById<View>(R.id.tnk_tv_page_position_idx) as? TextView
        val currentTv: TextView? = viewItem.findViewById<View>(R.id.tnk_tv_page_position_size) as? TextView
        val prevBtnTv: View? = viewItem.findViewById(R.id.com_tnk_off_page_control_left)
        val nextBtnTv: View? = viewItem.findViewById(R.id.com_tnk_off_page_control_right)

        maxPageTv?.text = "1"
        currentTv?.text = maxPageNum.toString() + " / "

        prevBtnTv?.setOnClickListener { onPrevClick(maxPageTv , currentTv, it) }
        nextBtnTv?.setOnClickListener { onNextClick(maxPageTv, currentTv, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPrevClick(maxPageTv: TextView?, currentTv: TextView?, view: View) {
        // The labels are refreshed after the callback runs, so they show the new page only if the
        // callback has already updated nowPageNum; for example, nowPageNum 1 shows "2".
        onClickView.invoke(-1)
        maxPageTv?.text = "${nowPageNum + 1}"
        currentTv?.text = maxPageNum.toString() + " / "

    }
    @Suppress("UNUSED_PARAMETER")
    fun onNextClick(maxPageTv: TextView?, currentTv: TextView?, view: View) {
        onClickView.invoke(1)
        maxPageTv?.text = "${nowPageNum + 1}"
        currentTv?.text = maxPageNum.toString() + " / "

    }
}
