/*
 * Acts as a write-transaction function: invoke copies each held coupon into Realm with
 * UpdatePolicy.ALL and returns the results in input order.
 */
package app.coupon2

import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import realmstore.UpdatePolicy
import realmstore.WriteScope

class CouponListWriter(coupons: ArrayList<StoreCoupon>): ((WriteScope) -> List<StoreCoupon>) {
    val coupons: List<StoreCoupon> = coupons

    override fun invoke(p1: WriteScope): List<StoreCoupon> {
        val writeScope = p1
        return coupons.map {
            writeScope.copyToRealm(it, UpdatePolicy.ALL)
        }
    }
}
