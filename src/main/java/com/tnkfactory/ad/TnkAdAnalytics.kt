/*
 * Forwards named analytics events with string parameters to one replaceable listener. logEvent
 * calls whichever listener setEventListener installed last. The Event and Param constants give the
 * event names and parameter keys.
 */
package com.tnkfactory.ad

import java.util.HashMap

object TnkAdAnalytics {


    /**
     * The default listener ignores every event, so logEvent can be called before any listener is
     * set.
     */
    var tnkAdEVentListener : TnkAdEVentListener = object : TnkAdEVentListener {
        override fun onEvent(event: String, params: HashMap<String, String>) {
        }
    }

    fun setEventListener(eventListener: TnkAdEVentListener){
        // Replaces any earlier listener, so only one listener receives events.
        tnkAdEVentListener = eventListener
    }

    fun logEvent(event: String, params: HashMap<String, String>){
        tnkAdEVentListener.onEvent(event, params)
    }

    interface TnkAdEVentListener{
        fun onEvent(event: String, params: HashMap<String, String>)
    }

    object Event{

        /** 배너광고 클릭 **/
        const val CLICK_BANNER = "tnk_ev_banner_click"

        /** 메뉴 선택 **/
        const val CLICK_MENU = "tnk_ev_menu"

        /** 카테고리 선택 **/
        const val SELECT_CATEGORY = "tnk_ev_category"

        /** 필터 선택 **/
        const val SELECT_FILTER = "tnk_ev_filter"

        /** CPS 검색 **/
        const val SEARCH_CPS = "tnk_ev_search_cps"

        /** 광고 클릭**/
        const val CLICK_AD = "tnk_ev_ad_click"

        /** 광고 참여**/
        const val JOIN_AD = "tnk_ev_ad_join"
    }

    object Param {

        /** 광고 명칭 **/
        const val ITEM_NAME = "item_name"

        /** 광고 ID **/
        const val ITEM_ID = "item_id"
    }
}
