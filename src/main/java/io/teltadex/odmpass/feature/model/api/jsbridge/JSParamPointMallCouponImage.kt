/*
 * Carries a coupon pin and image URL from the JSON keys pincode and imgurl, each empty when
 * absent.
 */
package io.teltadex.odmpass.feature.model.api.jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JSParamPointMallCouponImage(
    // 쿠폰 핀번
    @SerialName("pincode")
    val pinCode: String = "",
    @SerialName("imgurl")
    val imageUrl: String = ""
)
