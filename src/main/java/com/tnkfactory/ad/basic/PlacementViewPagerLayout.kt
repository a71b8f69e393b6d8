/*
 * Pages the ad list through a ViewPager2 in the same way as the feed layout, and adds a page
 * control with prev and next buttons and a position label. initView sets the pager's adapter first
 * and only then builds the control, because pageController reads that adapter's item count. A
 * page-change callback keeps the label in step with swipes and button taps. On each page, the
 * first ad is given BOTTOM direction before the page shows its chunk.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PlacementViewPagerLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    var adListViewItem: List<ITnkOffAdItem> = emptyList()

    /**
     * These lateinit views are assigned in initView and pageController. Calling the click handlers
     * or updatePageIdx before initView throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager2: ViewPager2

    lateinit var left: View

    lateinit var right: View

    lateinit var tvIdx: TextView

    lateinit var tvSize: TextView

    fun onMoreClick(view: View) {
        placementEventListener?.didMoreLinkClicked()
    }

    fun onPrevClick(view: View) {
        // ViewPager2 clamps out-of-range indexes, so prev on the first page and next on the last
        // leave the pager where it is.
        viewPager2.setCurrentItem(viewPager2.currentItem - 1, true)
    }

    fun onNextClick(view: View) {
        viewPager2.setCurrentItem(viewPager2.currentItem + 1, true)
    }

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true) as ViewGroup

        val viewMore = rootView.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        viewPager2 = rootView.findViewById<ViewPager2>(R.id.com_tnk_off_vp_popular_list).apply {
            adapter = this@PlacementViewPagerLayout.adapter

            // 화면 갱신시..
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updatePageIdx(position)
                }
            })
        }

        viewMore.setOnClickListener { onMoreClick(it) }

        val pageControl = rootView.findViewById<LinearLayout>(R.id.com_tnk_off_ll_page_control)
        // This must come after viewPager2 is assigned, because pageController dereferences its
        // adapter with !!.
        pageController(pageControl)

        return rootView
    }

    fun pageController(descView : ViewGroup) {
        val descriptionLayout =
            LayoutInflater.from(activity).inflate(R.layout.com_tnk_offerwall_curation_control_cps_primary, descView, true)
        tvIdx = descriptionLayout.findViewById(R.id.tnk_tv_page_position_idx)
        tvSize = descriptionLayout.findViewById(R.id.tnk_tv_page_position_size)

        left = descriptionLayout.findViewById(R.id.com_tnk_off_page_control_left)
        right = descriptionLayout.findViewById(R.id.com_tnk_off_page_control_right)

        left.setOnClickListener { this@PlacementViewPagerLayout.onPrevClick(it) }
        right.setOnClickListener { this@PlacementViewPagerLayout.onNextClick(it) }

        tvIdx.text = "1"
        // The count shows the pages present at init time. It is refreshed only in updatePageIdx,
        // which runs from the page-change callback.
        tvSize.text = "${viewPager2.adapter!!.itemCount} / "
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        // Same rounded-up page count as the feed layout: 7 ads with pageRow 3 give 3 pages.
        val pageRow = if (pageRowCount == 0) spanCount else pageRowCount
        val repeat: Int = if (0 == (adListViewItem.size % pageRow))
            (adListViewItem.size / pageRow) else ((adListViewItem.size / pageRow) + 1)

        adapter.update((0 until repeat).map { pageNum -> TnkPageHolderItem(pageNum) })
    }

    fun updatePageIdx(position: Int) {
        // The pager position is 0-based, while the label is 1-based.
        tvIdx.text = (position+1).toString()
        tvSize.text = "${viewPager2.adapter!!.itemCount} / "
    }

    inner class TnkPageHolderItem(val pageNum: Int) :
        Item<GroupieViewHolder>() {

        val adapter = GroupieAdapter()

        override fun bind(holder: GroupieViewHolder, position: Int) {
            holder.root.findViewById<RecyclerView>(R.id.com_tnk_ad_placement_view_page_item_list).apply {
                adapter = this@TnkPageHolderItem.adapter
                layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)
            }
            val pageRow = if (pageRowCount == 0) spanCount else pageRowCount
            val start = (pageRow * pageNum)
            // The end index is capped at the list size, so the last page may hold fewer than
            // pageRow ads.
            val end = if (adListViewItem.size < (pageRow * (pageNum+1))) adListViewItem.size else (pageRow * (pageNum+1))
            val subList = adListViewItem.subList(start, end)
            // The pages come from the same rounded-up count, so each chunk holds at least one ad
            // and first() has an element.
            subList.first().setDirection(TnkDirection.BOTTOM)
            adapter.update(subList)
        }

        override fun getLayout(): Int = R.layout.com_tnk_ad_placement_view_page_item
    }
}
