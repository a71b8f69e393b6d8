/*
 * Binds an ad list row that shows the ad's app name as its title and, depending on payYn, either a
 * completion mark or the reward section. A tap anywhere on the row is forwarded to onItemClick
 * from the base item. The two view getters search root again on each call and return null when the
 * layout lacks that view.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder

class TnkAdListNews : TnkAdListBasicItem() {


    fun getNewsComliete(): TextView? {
        return root.findViewById(R.id.com_tnk_off_news_complete)
    }
    fun getRewardLayout(): LinearLayout? {
        return root.findViewById(R.id.com_tnk_off_detail_ll_reward)
    }

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_news
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        val itemView = viewHolder.itemView
        titleView?.text = (adItem.app_nm)
        // Already rewarded items are dimmed and show the completion mark instead of the reward
        if (adItem.payYn == "Y"){
            itemView.alpha = 0.5f
            getNewsComliete()?.visibility = View.VISIBLE
            getRewardLayout()?.visibility = View.GONE
        } else {
            // Both branches set alpha and both visibilities, so a recycled view that was bound
            // earlier to a rewarded item does not stay dimmed.
            itemView.alpha = 1.0f
            getNewsComliete()?.visibility = View.GONE
            getRewardLayout()?.visibility = View.VISIBLE
        }
        itemView.setOnClickListener { handleClick(it) }
    }
    @Suppress("UNUSED_PARAMETER")
    fun handleClick(view: View) {
        onItemClick()
    }

}
