/*
 * Shows a curation once, with no paging: a title header, one view item per ad in input order, then
 * a divider. onUpdate leaves the items as they are and returns false.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration

class TnkBasicCurationType_None : ITnkOffAdCuration() {

    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)
        add(TnkCurationHeader(curation.crt_title)) // add header
        for(vo in arrAdItem) {
            this.add(makeViewItem(tnkContext, vo))
        }
        add(TnkAdCurationDividerItem())
    }

    override fun onUpdate(): Boolean {
        return false
    }
}
