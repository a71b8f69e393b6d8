// Stand-in for the TNK SDK's TnkAdListBasicItem: an ad row showing its title; a tap reports the click.
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder

abstract class TnkAdListBasicItem : ITnkOffAdItem() {
    lateinit var root: View

    val titleView: TextView?
        get() = root.findViewById(R.id.com_tnk_off_title)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        root = viewHolder.itemView
        titleView?.text = adItem.title
    }

    fun onItemClick() {
        TnkAdAnalytics.logEvent(
            TnkAdAnalytics.Event.CLICK_AD,
            hashMapOf(TnkAdAnalytics.Param.ITEM_ID to adItem.appId.toString(), TnkAdAnalytics.Param.ITEM_NAME to adItem.title)
        )
        tnkContext.eventHandler.onAdEventListener?.onClick(adItem.appId.toString(), adItem.app_nm)
    }
}
