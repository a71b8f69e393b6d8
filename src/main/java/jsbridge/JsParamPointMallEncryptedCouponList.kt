package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The coupons the point mall page hands over for decryption.
 */
@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JsParamPointMallEncryptedCouponList")
data class JsParamPointMallEncryptedCouponList(
    val encryptedCoupons: List<EncryptedCoupon> = emptyList()
)
