// Stand-in for the TNK SDK's reply parser: reads placement info and ads from an ad-server ValueObject.
package com.tnkfactory.ad.repository.rpc.parser

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.framework.vo.ValueObject

object AdListParser {
    fun parsePlacementPubInfo(vo: ValueObject): PlacementPubInfo =
        PlacementPubInfo(vo["ctype_surl"] as? String ?: "", vo["cust_data"] as? String)

    fun parseAdListItem(vo: ValueObject): List<AdListVo> =
        (vo["list"] as? List<*>).orEmpty().filterIsInstance<ValueObject>().map { item ->
            AdListVo().apply {
                appId = (item["app_id"] as? Number)?.toLong() ?: 0
                adType = (item["ad_type"] as? Number)?.toInt() ?: 0
                pointAmount = (item["pnt_amt"] as? Number)?.toLong() ?: 0
                app_nm = item["app_nm"] as? String ?: ""
                title = item["title"] as? String ?: app_nm
                corp_desc = item["corp_desc"] as? String ?: ""
                packageName = item["pkg_nm"] as? String ?: ""
            }
        }
}
