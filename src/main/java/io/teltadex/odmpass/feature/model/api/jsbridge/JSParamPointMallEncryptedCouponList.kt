/*
 * Wraps the coupons under the JSON key couponlist; an absent key decodes to an empty list.
 */
package io.teltadex.odmpass.feature.model.api.jsbridge

import jsbridge.EncryptedCoupon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JSParamPointMallEncryptedCouponList(
    @SerialName("couponlist")
    val list: List<EncryptedCoupon> = listOf()
)
