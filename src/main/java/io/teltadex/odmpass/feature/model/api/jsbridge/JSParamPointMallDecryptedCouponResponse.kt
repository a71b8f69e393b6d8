/*
 * Maps a decryption result onto a success flag and a coupon list read from the JSON key
 * decryptedCouponlist; an absent flag decodes as false.
 */
package io.teltadex.odmpass.feature.model.api.jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JSParamPointMallDecryptedCouponResponse(
    val success: Boolean = false,
    @SerialName("decryptedCouponlist")
    val list: List<DecryptedCoupon> = listOf()
){
    /**
     * Every field defaults to an empty string, so an entry that lacks a key still decodes.
     */
    @Serializable
    data class DecryptedCoupon(
        @SerialName("couponTransactionId")
        val transactionId: String = "",
        @SerialName("orderNo")
        val orderNumber: String = "",
        @SerialName("pinNo")
        val pinNumber: String = "",
        @SerialName("couponImgUrl")
        val imageUrl: String = ""
    )
}
