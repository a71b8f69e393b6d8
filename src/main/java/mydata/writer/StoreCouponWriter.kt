/*
 * Copies the four coupon fields from one CouponInfoDto into a new StoreCoupon and returns whatever
 * scope.p gives back for it.
 */
package mydata.writer

import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import app.coupon.CouponInfoDto
import up.g_2

internal class StoreCouponWriter(
    private val coupon: CouponInfoDto
): (g_2) -> StoreCoupon {
    override fun invoke(scope: g_2): StoreCoupon =
        scope.p(StoreCoupon().apply {
            transactionId = coupon.transactionId
            orderNumber = coupon.orderNumber
            pinNumber = coupon.pinNumber
            imageUrl = coupon.couponImageUrl
        })
}
