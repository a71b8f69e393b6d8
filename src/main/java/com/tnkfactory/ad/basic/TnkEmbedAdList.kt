/*
 * Shows a horizontal strip of offerwall ads taken from the shared repository list, and redraws it
 * whenever the repository signals a change. The view acts as its own lifecycle owner, driven by
 * window attachment, so the repository's LiveData delivers to dataObserver only while the view is
 * on screen. Each refresh reads popular, which filters and orders the ads. It then trims them to
 * five, sizes the grid to match and hands styled items to the Groupie adapter.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TnkEmbedAdList : LinearLayout, LifecycleOwner {

    private val context: TnkContext
    val adapter = GroupAdapter<GroupieViewHolder>()
    var recyclerview: RecyclerView
    var root: ViewGroup

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Only a true emission triggers a rebuild; false emissions are ignored.
     */
    private val dataObserver = Observer<Boolean> { dataChanged: Boolean ->
        if (dataChanged) {
            updateItem()
        }
    }

    constructor(tnkContext: TnkContext) : super(tnkContext.activity) {
        this.context = tnkContext
        root = LayoutInflater.from(tnkContext.activity)
            .inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)
        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)
        // Lifecycle follows window attachment: RESUMED while attached, CREATED once detached
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        // A view built while already in a window goes straight to RESUMED and gets no
        // attach-driven subscribe and unsubscribe listener.
        if (isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            // For a view built off-window, this listener switches between RESUMED and CREATED and
            // subscribes or unsubscribes dataObserver on each attach and detach.
            val attachStateChangeListener: View.OnAttachStateChangeListener =
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener stays registered, so RESUMED is set on every attach.
                        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                        TnkCore.offRepository.dataChanged.observe(this@TnkEmbedAdList, dataObserver)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        lifecycleRegistry.currentState = Lifecycle.State.CREATED
                        TnkCore.offRepository.dataChanged.removeObserver(dataObserver)
                    }
                }
            addOnAttachStateChangeListener(attachStateChangeListener)
        }
        // An attached view gets a one-shot listener that removes itself on the first detach and
        // drops the state to CREATED. Otherwise the view starts at CREATED.
        if (isAttachedToWindow) {
            addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        lifecycleRegistry.currentState = Lifecycle.State.CREATED
                    }
                }
            )
        } else {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
        // A single-row grid is installed first; updateItem replaces it right away with one sized
        // to the item count.
        recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, 1, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter
        updateItem()
        // Observing with this view as owner ties delivery to the lifecycle state set above.
        TnkCore.offRepository.dataChanged.observe(this, dataObserver)
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // Type 4 ads use layout key 10 and all others key 0. The view class from that layout info
        // builds the item.
        val layoutInfo = TnkAdConfig.getLayoutInfo(if (adItem.adType == 4) 10 else 0)
        return ITnkOffAdItem.newInstance(context, layoutInfo.viewClass, adItem)
    }

    /**
     * This is recomputed on every read from the repository's current list. It keeps ads that pass
     * targeting, have a positive point amount, are not in error and whose payYn is not "Y". It
     * then drops ads marked hide-when-installed that are installed and have no valid click.
     */
    val popular: List<AdListVo>
        get() {
            return TnkCore.offRepository.adList.asSequence()
                .filter { t: AdListVo ->
                    Utils.checkTargeting(context.activity, t) && t.pointAmount > 0 && !t.onError && t.payYn != "Y"
                }
                .filterNot { x: AdListVo ->
                    x.hideInstalled == "Y" && isInstalled(
                        x,
                        this@TnkEmbedAdList.context.activity
                    ) && !hasValidClick(x, this@TnkEmbedAdList.context.activity)
                }
                .sortedWith { o: AdListVo, o1: AdListVo ->
                    compareValues(isInstallComplete(o1, context.activity), isInstallComplete(o, context.activity))
                }
                .toList()
        }

    fun updateItem() {
        try {
            var popular = popular
            // In a horizontal grid the span count is the row count, so at most five items stack as
            // one column. With zero items, a span count of one is used so the adapter is cleared.
            if (popular.size > 5) {
                recyclerview.layoutManager = GridLayoutManager(context.activity, 5, RecyclerView.HORIZONTAL, false)
                popular = popular.subList(0, 5)
            } else {
                recyclerview.layoutManager = GridLayoutManager(
                    context.activity,
                    maxOf(popular.size, 1),
                    RecyclerView.HORIZONTAL,
                    false
                )
            }
            val list = ArrayList<ITnkOffAdItem>(popular.size)
            for (adItem in popular) {
                list.add(getBasicAdItem(adItem))
            }
            if (!list.isEmpty()) {
                // Only the final item's direction is set to BOTTOM; the other items are left
                // unchanged.
                list.last().direction = TnkDirection.BOTTOM
            }
            // The adapter's contents are replaced with this list.
            adapter.update(list)
        } catch (e: Exception) {
        }
    }
}
