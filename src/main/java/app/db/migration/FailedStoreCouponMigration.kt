/*
 * Creates FailedStoreCoupon, keyed by transactionId, with a link to CouponGoodsInfo. It runs only
 * when CouponGoodsInfo exists, since the link needs that schema.
 */
package app.db.migration

import io.realm.RealmSchema

val version3FailedCouponStep: (RealmSchema) -> Unit = { schema ->
    schema.get("CouponGoodsInfo")?.let { couponGoodsInfo ->
        schema.create("FailedStoreCoupon")
            .also {
                it.addField("transactionId", String::class.java)
                it.addRealmObjectField("goodsInfo", couponGoodsInfo)
            }
            .addPrimaryKey("transactionId")
    }
}
