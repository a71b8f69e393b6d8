// Stand-in for the TNK SDK's TnkAdListModel: what the offerwall header shows and its menu actions.
package com.tnkfactory.ad

import androidx.lifecycle.MutableLiveData
import com.tnkfactory.ad.basic.MyMenuErrorDialog
import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.off.data.JoinItemVo
import com.tnkfactory.ad.rwd.PubInfo
import com.tnkfactory.ad.rwd.Resources

class TnkAdListModel(val tnkContext: TnkContext) {
    val multiJoinItems = MutableLiveData<List<JoinItemVo>>(emptyList())
    val showJoinListItem = MutableLiveData(false)
    var headerTitle = Resources.getResources().offerwall_title
    var earnPoint = 0L
    var pubInfo = PubInfo()
    var rwdFilter = TnkRwdFilter()

    /** The participation menu reads its history from the ad server, which is not rebuilt here. */
    fun onClickMy(tab: Int) {
        val menu = TnkAdMyMenu(tnkContext)
        MyMenuErrorDialog(menu, TnkError(TnkError.NO_SERVICE, Resources.getResources().no_service)).show()
    }

    fun onClickClose() {
        tnkContext.navi.closeOfferwall()
    }

}
