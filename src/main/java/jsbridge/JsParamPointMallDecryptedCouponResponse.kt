package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to odm_pointmall_coupondecrypt: one decrypted coupon for each coupon asked for, under
 * the keys of the coupon data itself.
 */
@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JsParamPointMallDecryptedCouponResponse")
data class JsParamPointMallDecryptedCouponResponse(
    val success: Boolean = false,
    val decryptedCoupons: List<DecryptedCoupon> = emptyList()
) {
    @Serializable
    @SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JsParamPointMallDecryptedCouponResponse.DecryptedCoupon")
    data class DecryptedCoupon(
        val transactionId: String = "",
        @SerialName("orderNo")
        val orderNumber: String = "",
        @SerialName("pinNo")
        val pinNumber: String = "",
        @SerialName("couponImgUrl")
        val couponImageUrl: String = ""
    )
}
