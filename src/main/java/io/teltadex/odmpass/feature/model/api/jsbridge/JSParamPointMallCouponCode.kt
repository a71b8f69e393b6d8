/*
 * Carries a coupon pin from the JSON key pincode; a missing key leaves it empty.
 */
package io.teltadex.odmpass.feature.model.api.jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JSParamPointMallCouponCode(
    // 쿠폰 핀번
    @SerialName("pincode")
    val pinCode: String = ""
)
