/*
 * Realm module whose schema holds only store coupons and their goods info.
 */
package io.teltadex.odmpass.legacy.mydata.schema

import io.realm.annotations.RealmModule
import app.coupon3.StoreCoupon2
import app.coupon3.CouponGoodsInfo

@RealmModule(
    library = true,
    classes = [
        StoreCoupon2::class,
        CouponGoodsInfo::class,
    ]
)
class StoreCouponRealmSchema
