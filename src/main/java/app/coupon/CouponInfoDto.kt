/*
 * Carries one coupon transaction's identifiers as a serializable DTO. Each field is read from its
 * own JSON key and defaults to an empty string when the key is absent, and the class is typed to
 * StoreCoupon through Dto.
 */
package app.coupon

import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.Dto

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.dto.coupon.CouponInfoDto")
data class CouponInfoDto(
    @SerialName("transactionId")
    val transactionId: String = "",
    @SerialName("orderNo")
    val orderNumber: String = "",
    @SerialName("pinNo")
    val pinNumber: String = "",
    @SerialName("couponImgUrl")
    val couponImageUrl: String = ""
) : Dto<StoreCoupon>() {
    override fun toString(): String {
        return "transactionId : $transactionId , orderNumber : $orderNumber, pinNumber : $pinNumber, couponImageUrl : $couponImageUrl" }
}
