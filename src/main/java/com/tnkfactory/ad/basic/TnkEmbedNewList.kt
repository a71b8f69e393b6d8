/*
 * Shows news ads in a horizontal RecyclerView inside a LinearLayout that serves as its own
 * LifecycleOwner. On construction it builds items straight from the repository's cached newsList,
 * or, when that list is empty, loads it on the IO dispatcher and builds them on success. Each
 * AdListVo becomes an item through the view class configured for AD_LIST_NEWS, and the items are
 * pushed into a GroupieAdapter on the main thread.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TnkEmbedNewList(private val tnkContext: TnkContext) : LinearLayout(tnkContext.activity), LifecycleOwner {

    val mContext: AppCompatActivity = tnkContext.activity
    val adapter = GroupieAdapter()
    /**
     * Computed once, on first access, from whatever newsList holds at that moment; later
     * repository changes do not refresh it.
     */
    val adList: List<AdListVo> by lazy { getPopular() }
    var root: ViewGroup
    var recyclerview: RecyclerView


    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        root = LayoutInflater.from(mContext).inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)
        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)

        // The lifecycle moves to RESUMED on attach and back to CREATED on detach, so LiveData
        // observers bound to this owner receive updates only while the view is attached.
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        doOnAttach {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
        doOnDetach {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            // Removes every observer that was registered with this view as owner, so nothing bound
            // here stays attached to the shared repository.
            TnkCore.offRepository.dataChanged.removeObservers(this)
        }

        recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerview.adapter = adapter

        // An empty cache triggers a network load, and only this branch subscribes to dataChanged.
        if (TnkCore.offRepository.newsList.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val res = TnkCore.offRepository.loadNewsAdData()
                res.setOnSuccess {
                    addItems(it)
                }.setOnError {
                    // The error callback may run off the main thread, so the visibility change is
                    // posted to Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Hide the list when the ads could not be loaded
                        visibility = View.GONE
                    }
                }.execute()
            }

            TnkCore.offRepository.dataChanged.observe(this) {
                if (it) adapter.notifyDataSetChanged()
            }

        } else {
            addItems(TnkCore.offRepository.newsList)
        }

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        val layoutInfo = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NEWS)
        return ITnkOffAdItem.newInstance(
            tnkContext,
            layoutInfo.viewClass,
            adItem
        )
    }

    /**
     * Maps each ad to an item on Main and lets adapter.update replace the current groups; a
     * failure in building any item is printed and leaves the adapter unchanged.
     */
    fun addItems(arrListVo: ArrayList<AdListVo>) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val newItems = arrListVo.map { getBasicAdItem(it) }
                adapter.update(newItems)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps targeted ads with positive points and no error, and drops hide-installed ads that are
     * installed but have no valid click. It then sorts install-complete ads first: descending on a
     * Boolean puts true before false, and the stable sort keeps the original order within each
     * group.
     */
    fun getPopular(): List<AdListVo> {
        return TnkCore.offRepository.newsList
            .asSequence()
            .filter { Utils.checkTargeting(mContext, it) && it.pointAmount > 0 && !it.onError }
            .filterNot { it.hideInstalled == "Y" && isInstalled(it, mContext) && !hasValidClick(it, mContext) }
            .sortedWith(compareByDescending<AdListVo> { isInstallComplete(it, mContext) })
            .toList()
    }
}
