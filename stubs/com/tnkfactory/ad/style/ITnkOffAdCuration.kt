// Stand-in for the TNK SDK's ITnkOffAdCuration: a section of the list holding one curation's ads.
package com.tnkfactory.ad.style

import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.xwray.groupie.Group
import com.xwray.groupie.Section

abstract class ITnkOffAdCuration : Section() {
    lateinit var tnkContext: TnkContext
    lateinit var curation: AdListCuration

    open fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {
        this.tnkContext = tnkContext
        this.curation = curation
    }

    /** Redraws the section; false when it has nothing to show. */
    abstract fun onUpdate(): Boolean

    fun makeViewItem(tnkContext: TnkContext, adItem: AdListVo): ITnkOffAdItem =
        ITnkOffAdItem.newInstance(tnkContext, TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST).viewClass, adItem)

    fun update(items: List<Any>) {
        super.update(items.map { it as Group })
    }
}
