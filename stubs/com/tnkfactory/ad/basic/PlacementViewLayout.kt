// Stand-in for the TNK SDK's PlacementViewLayout: base of the views that lay out a placement's ads.
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.ViewGroup
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter

abstract class PlacementViewLayout(activity: Activity) {
    var placementEventListener: PlacementEventListener? = null
    var spanCount = 1
    var pageRowCount = 0
    val adapter = GroupieAdapter()

    abstract fun initView(viewRoot: ViewGroup): ViewGroup

    abstract fun update(adListViewItem: List<ITnkOffAdItem>)
}
