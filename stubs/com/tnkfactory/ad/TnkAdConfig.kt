// Stand-in for the TNK SDK's TnkAdConfig: offerwall settings and the item class for each list type.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.TnkAdListNew
import com.tnkfactory.ad.basic.TnkAdListNews
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType

object TnkAdConfig {
    var usePointUnit = true

    private val layoutConfig = TnkAdLayoutConfig()

    fun getLayoutConfig(): TnkAdLayoutConfig = layoutConfig

    fun getLayoutInfo(type: Int): TnkAdLayoutConfig.TnkAdLayoutInfo =
        TnkAdLayoutConfig.TnkAdLayoutInfo(if (type == TnkLayoutType.AD_LIST_NEWS) TnkAdListNews::class else TnkAdListNew::class)
}
