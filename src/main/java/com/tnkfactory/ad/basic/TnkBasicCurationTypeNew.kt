/*
 * Shows a curation's ads under a title header, then a divider; when there are six or more ads,
 * they are split into two pages with a page-control footer. onCreateCuration wraps each ad in a
 * view item, creates the header and footer once, then calls onUpdate. onUpdate drops removed ads
 * and passes the current page's rows to update. The footer's onClickReload callback switches the
 * page and calls onUpdate again.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkBasicCurationTypeNew : ITnkOffAdCuration() {

    var header: Item<GroupieViewHolder>? = null
    var footer: TnkCurationPageControl? = null
    var page = 0
    var arrCurationItem = arrayListOf<ITnkOffAdItem>()
    var divider = TnkAdCurationSecondaryDividerItem()

    /**
     * Steps page 0 → 1 → 0 and redraws; if onUpdate throws, page goes back to 0.
     */
    fun onClickReload(viewId: Int) {
        try {
            page++
            if (page > 1) {
                page = 0
            }
            onUpdate()
        } catch (e: Exception) {
            page = 0
        }
    }

    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        for(vo in arrAdItem) {
            arrCurationItem.add(this.makeViewItem(tnkContext, vo))
        }

        if (header == null) {
            header = TnkCurationSecondaryHeader(curation.crt_title)
        }
        if (footer == null) {
            footer = TnkCurationPageControl(arrAdItem.size, 1 , ::onClickReload )
        }
        this.onUpdate()
    }

    override fun onUpdate(): Boolean {
        val removeItems: ArrayList<ITnkOffAdItem> = ArrayList()
        for (item in this.arrCurationItem) {
            if (item.adItem.isRemoved()) {
                removeItems.add(item)
            }
        }

        // Removed ads are collected first and dropped after the loop, because removing from
        // arrCurationItem while iterating it would throw ConcurrentModificationException.
        this.arrCurationItem.removeAll(removeItems)

        // If every ad has been removed, the whole section is cleared.
        if (this.arrCurationItem.size < 1) {
            this.clear()
            return true
        }

        var list = arrayListOf<Any>()

        if (header != null) {
            list.add(header!!)
        }

        // six or more items are split into two pages
        if (arrCurationItem.size < 6) {
            list.addAll(arrCurationItem)
        } else {
            // Page 0 gets the extra item when the count is odd: with 7 items, num1 = 3 + 1 = 4, so
            // page 0 shows indices 0–3 and page 1 shows 4–6.
            val num1 = arrCurationItem.size / 2 + (arrCurationItem.size % 2)
            if(page == 0) {
                val sublist = arrCurationItem.subList(0, num1)
                list.addAll(sublist)
            }else{
                val sublist = arrCurationItem.subList(num1, arrCurationItem.size)
                list.addAll(sublist)
            }
            footer?.setMaxCount(2)
            footer?.setNowPageNum(page)
            // footer is only set in onCreateCuration, so this relies on onUpdate running after
            // that.
            list.add(footer!!)
        }


        list.add(this.divider)

        update(list)
        return this.arrCurationItem.size > 0
    }
}
