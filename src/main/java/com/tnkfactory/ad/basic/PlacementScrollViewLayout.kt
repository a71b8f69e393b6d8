/*
 * Shows every ad in one horizontally scrolling grid, handing the whole list to the inherited
 * adapter with no paging. A tap on the more link goes to placementEventListener.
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
import com.tnkfactory.ad.R
import com.tnkfactory.ad.style.ITnkOffAdItem

class PlacementScrollViewLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    private fun onMoreClick(view: View) {
        placementEventListener?.didMoreLinkClicked()
    }

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.com_tnk_ad_placement_scroll_layout, viewRoot, true) as ViewGroup

        val viewMore = rootView.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        val viewList = rootView.findViewById<RecyclerView>(R.id.com_tnk_off_vp_popular_list).apply {
            // With HORIZONTAL orientation, spanCount sets the number of rows and the grid grows
            // sideways in columns.
            layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.HORIZONTAL, false)
            adapter = this@PlacementScrollViewLayout.adapter
        }
        viewMore.setOnClickListener { onMoreClick(it) }

        return rootView
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        // No chunking here, because the horizontal grid scrolls through the entire list.
        adapter.update(adListViewItem)
    }
}
