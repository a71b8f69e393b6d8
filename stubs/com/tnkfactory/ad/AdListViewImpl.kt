// Stand-in for the TNK SDK's offerwall list view: lists the ads the repository holds (none here: no ad server).
package com.tnkfactory.ad

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.basic.TnkAdListNoItem
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter

class AdListViewImpl(tnkContext: TnkContext) : LinearLayout(tnkContext.activity) {
    val adapter = GroupieAdapter()

    init {
        orientation = VERTICAL
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AdListViewImpl.adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val ads = TnkCore.offRepository.adList
        if (ads.isEmpty()) {
            adapter.add(TnkAdListNoItem(Resources.getResources().no_ad))
        } else {
            val viewClass = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST).viewClass
            adapter.update(ads.map { ITnkOffAdItem.newInstance(tnkContext, viewClass, it) })
        }
    }

    /** Its header's handlers, as the app's click dispatchers call them; the stand-in list has no header. */
    companion object {
        fun a(view: AdListViewImpl, v: android.view.View?) {}

        fun c(view: AdListViewImpl, v: android.view.View?) {}
    }
}
