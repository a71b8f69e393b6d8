/*
 * Loads one placement's ad list in the background, turns each ad into an item view, and hosts the
 * placement layout that shows them. A lifecycle driven by window attachment scopes its coroutines.
 * loadAdList must run first: it stores placementId, pubInfo and adList, then reports through
 * placementEventListener on the main thread. showAdList builds the items and the layout from that
 * data. update then drops removed ads, or hides the view once none remain.
 */
package com.tnkfactory.ad.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdLayoutConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.CampaignType
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
@Keep
class AdPlacementView(private val activity: Activity) : LinearLayout(activity), LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


    var placementId: String? = null

    var placementEventListener: PlacementEventListener? = null

    /**
     * Set only by a successful loadAdList; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pubInfo: PlacementPubInfo

    val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    val adList = arrayListOf<AdListVo>()

    var placementViewLayout: PlacementViewLayout? = null

    /**
     * The cast throws ClassCastException unless the activity is an AppCompatActivity. The init
     * block touches this property, so that failure happens at construction.
     */
    val tnkContext by lazy {
        TnkContext(activity as AppCompatActivity)
    }

    init {
        // Lifecycle follows window attachment: RESUMED once attached, CREATED once detached
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        // The attach listener removes itself after its first call, so the lifecycle moves to
        // RESUMED only once. The detach listener in the second block is registered only if the
        // view was already attached during construction.
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        if (!ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }

        // Clicks are forwarded on the main thread through this view's lifecycleScope.
        tnkContext.eventHandler.onAdEventListener = object : AdEventHandler.OnAdEventListener {
            override fun onClick(adid: String, appName: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    placementEventListener?.didAdItemClicked(adid, appName)
                }
            }
        }
    }

    val adListViewItem = arrayListOf<ITnkOffAdItem>()

    /**
     * Throws if placementId is null, has no layout entry, or maps to a layout that is not a
     * TnkPlacementAdListLayout.
     */
    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        val tnkAdConfig = TnkAdConfig.getLayoutConfig()
        val viewLayout = tnkAdConfig.placementLayout[placementId]!! as TnkAdLayoutConfig.TnkPlacementAdListLayout

        return ITnkOffAdItem.newInstance(tnkContext, viewLayout.viewClass, adItem)
    }

    fun initView(placementId: String): PlacementViewLayout? {
        val tnkAdConfig = TnkAdConfig.getLayoutConfig()
        val placementAdListLayout =
            tnkAdConfig.placementLayout[placementId]!! as TnkAdLayoutConfig.TnkPlacementAdListLayout

        // The configured layout class must have a public constructor taking a single Activity;
        // otherwise reflection throws.
        val placementViewLayout =
            placementAdListLayout.viewLayout.java.getConstructor(Activity::class.java)
                .newInstance(activity) as PlacementViewLayout

        // Copies the listener and grid settings made before the layout existed, because the
        // setters below only forward to a layout that is already built.
        placementViewLayout.placementEventListener = placementEventListener
        placementViewLayout.spanCount = spanCount
        placementViewLayout.pageRowCount = pageRowCount
        return placementViewLayout
    }

    fun loadAdList(placementId: String) {
        this.placementId = placementId

        // The network call and parsing run on IO. Listener callbacks are switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = TnkCore.serviceTask.getPlacementAdList(placementId.toString())
            if (result is ResultState.Success<ValueObject>) {
                val resultValueObject = result.value

                // Both "pub_info" and "ad_list" must be ValueObjects; a missing key makes the cast
                // throw inside the coroutine.
                pubInfo = AdListParser.parsePlacementPubInfo(resultValueObject["pub_info"] as ValueObject)
                // Appends rather than replaces, so a second loadAdList adds its ads after the
                // first batch.
                adList.addAll(AdListParser.parseAdListItem(resultValueObject["ad_list"] as ValueObject))

                // A failure to update campaign types is only printed, so a successful load still
                // reports didAdDataLoaded.
                try {
                    CampaignType.updateCampaignType(context, pubInfo.ctype_surl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    placementEventListener?.didAdDataLoaded(placementId, pubInfo.cust_data)
                }
            } else if (result is ResultState.Error) {
                withContext(Dispatchers.Main) {
                    placementEventListener?.didFailedToLoad(result.e.message)
                    Log.d(
                        "ResultState.Error",
                        "${result.e.code} : ${result.e.message}"
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    placementEventListener?.didFailedToLoad("unknown error")
                    Log.d("ResultState.Error", "unknown error")
                }
            }
        }
    }

    fun showAdList(): Int {
        Log.d("showAdList", "${adList.size}")

        // Appends to the existing items, so calling showAdList twice duplicates them. Each call
        // also builds a new layout.
        adListViewItem.addAll(adList.map {
            getBasicAdItem(it)
        })
        // Needs loadAdList to have run first, since placementId is still null otherwise.
        placementViewLayout = initView(placementId!!)
        if (placementViewLayout != null) {
            placementViewLayout?.initView(this)
            placementViewLayout?.update(adListViewItem)
        }
        return adListViewItem.size
    }

    fun update(): Int {
        // Example: five items with two removed leaves three, which are pushed to the layout and
        // returned. If all five are removed, the view becomes GONE and 0 is returned.
        adListViewItem.removeAll(adListViewItem.filter { it.adItem.isRemoved() })
        if (adListViewItem.size > 0) {
            placementViewLayout?.update(adListViewItem)
        } else {
            this.visibility = View.GONE
        }
        return adListViewItem.size
    }

    /**
     * Stored even before showAdList so that initView can copy it. Once a layout exists, it is
     * applied to that layout straight away.
     */
    var spanCount: Int = 1
        set(value) {
            field = value
            placementViewLayout?.spanCount = field
        }

    var pageRowCount: Int = 0
        set(value) {
            field = value
            placementViewLayout?.pageRowCount = field
        }

}
