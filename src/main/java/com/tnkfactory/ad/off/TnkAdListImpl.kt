/*
 * Implements TnkAdList by building a new AdListViewImpl for the stored context on every call.
 */
package com.tnkfactory.ad.off

import android.view.ViewGroup
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdList
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.rwd.Settings

class TnkAdListImpl(tnkContext: TnkContext) : TnkAdList {

    val tnkContext = tnkContext

    override fun showListview(): ViewGroup {
        val adListLayout = AdListViewImpl(tnkContext)

        return adListLayout
    }

    /**
     * Saves appId to Settings through the context's activity first, so it is stored before the
     * view is built.
     */
    override fun showListview(appId: Long): ViewGroup {
        Settings.setReceiveAppId(tnkContext.activity, appId)
        val adListLayout = AdListViewImpl(tnkContext)
        return adListLayout
    }

}
