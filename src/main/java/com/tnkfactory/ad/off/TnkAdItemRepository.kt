/*
 * Holds process-wide ad state in one singleton (update and loading flags, ad and banner lists,
 * reward filter, curation list, publisher info), each value exposed as a flow that collectors can
 * observe.
 */
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.PubInfo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object TnkAdItemRepository {
    // 상태 업데이트 및 로딩 상태
    val _stateUpdate: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val stateUpdate: StateFlow<Boolean> = _stateUpdate
    val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    // 광고 목록
    val _adList = ArrayList<AdListVo>()
    /**
     * Wraps the same ArrayList instance as _adList, so in-place edits show up in value, but the
     * StateFlow does not emit for them because its value stays equal.
     */
    val adList: StateFlow<ArrayList<AdListVo>> = MutableStateFlow(_adList)

    // 배너 목록
    val _bannerList = ArrayList<BannerItem>()
    val bannerList = MutableStateFlow(_bannerList)

    // 리워드 필터
    var _rwdFilter = TnkRwdFilter()
    var rwdFilter = MutableStateFlow(_rwdFilter)

    // 큐레이션 목록
    var _curation = ArrayList<AdListCuration>()
    var curation = MutableStateFlow(_curation)

    // 퍼블리셔 정보
    var _pubInfo = PubInfo()
    var pubInfo = MutableStateFlow(_pubInfo)

}
