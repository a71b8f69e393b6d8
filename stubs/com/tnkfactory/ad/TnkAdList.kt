// Stand-in for the TNK SDK's TnkAdList: builds the offerwall list view.
package com.tnkfactory.ad

import android.view.ViewGroup

interface TnkAdList {
    fun showListview(): ViewGroup

    fun showListview(appId: Long): ViewGroup
}
