/*
 * Pages the ad list through a ViewPager2 so that each page shows a vertical grid of up to pageRow
 * ads. update stores the full list and posts one TnkPageHolderItem per chunk to the inherited
 * adapter. Each page item then slices its own chunk out of adListViewItem when it binds. The list
 * has to be stored before the page items bind, so update assigns it first. A tap on the more link
 * is forwarded to placementEventListener.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.R
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PlacementFeedViewLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    /**
     * Full ad list that every page slices from at bind time; update replaces it together with the
     * page items.
     */
    var adListViewItem: List<ITnkOffAdItem> = emptyList()

    private fun onMoreClick(view: View) {
        placementEventListener?.didMoreLinkClicked()
    }

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true) as ViewGroup

        val viewMore = rootView.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        val viewList = rootView.findViewById<ViewPager2>(R.id.com_tnk_off_vp_popular_list)
        viewList.adapter = adapter
        viewMore.setOnClickListener { onMoreClick(it) }

        return rootView
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        // A pageRowCount of 0 falls back to spanCount ads per page. The page count is rounded up,
        // so 7 ads with pageRow 3 give 2 + 1 = 3 pages, and an empty list gives none.
        val pageRow = if (pageRowCount == 0) spanCount else pageRowCount
        val repeat: Int = if (0 == (adListViewItem.size % pageRow))
            (adListViewItem.size / pageRow) else ((adListViewItem.size / pageRow) + 1)

        adapter.update((0 until repeat).map { pageNum -> TnkPageHolderItem(pageNum) })
    }

    inner class TnkPageHolderItem(val pageNum: Int) :
        Item<GroupieViewHolder>() {

        /**
         * Each page owns its adapter, so its inner grid keeps its own chunk apart from the other
         * pages.
         */
        val adapter = GroupieAdapter()

        override fun bind(holder: GroupieViewHolder, position: Int) {
            holder.root.findViewById<RecyclerView>(R.id.com_tnk_ad_placement_view_page_item_list).apply {
                adapter = this@TnkPageHolderItem.adapter
                layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)
            }
            val pageRow = if (pageRowCount == 0) spanCount else pageRowCount
            val start = (pageRow * pageNum)
            // The end index is capped at the list size: pageNum 2, pageRow 3 and 7 ads give start
            // 6 and end min(7, 9) = 7, one ad.
            val end = if (adListViewItem.size < (pageRow * (pageNum+1))) adListViewItem.size else (pageRow * (pageNum+1))
            adapter.update(adListViewItem.subList(start, end))
        }

        override fun getLayout(): Int = R.layout.com_tnk_ad_placement_view_page_item
    }
}
