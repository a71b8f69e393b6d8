package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pin code the point mall page asks the app to copy to the clipboard.
 */
@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JsParamPointMallCouponCode")
data class JsParamPointMallCouponCode(
    val couponCode: String = ""
)
