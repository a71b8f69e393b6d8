// Stand-in for the TNK SDK's TnkOfferwall: the embedded offerwall; ad services are not rebuilt, so it lists no ads.
package com.tnkfactory.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tnkfactory.ad.off.TnkAdListImpl
import com.tnkfactory.ad.rwd.Settings

class TnkOfferwall(activity: Activity) {
    val tnkContext = TnkContext(activity as AppCompatActivity)
    lateinit var adListView: ViewGroup

    init {
        AppResource.instance.init(activity)
    }

    fun setUserName(name: String?) {
        Settings.setUserName(tnkContext.activity, name)
    }

    fun setCOPPA(coppa: Boolean) {
        Settings.setCOPPA(tnkContext.activity, coppa)
    }

    fun load(listener: TnkResultListener) {
        adListView = TnkAdListImpl(tnkContext).showListview()
        listener.onSuccess()
    }
}
