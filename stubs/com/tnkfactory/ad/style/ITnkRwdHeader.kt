// Stand-in for the TNK SDK's ITnkRwdHeader: the offerwall list's header row, alive as long as the list.
package com.tnkfactory.ad.style

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

abstract class ITnkRwdHeader : Item<GroupieViewHolder>(), LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle
        get() = registry

    abstract fun onCreateViewHolder(adListModel: TnkAdListModel)

    abstract fun onChangeFilter(filter: TnkRwdFilter)

    abstract fun onReceiveMessage()
}
