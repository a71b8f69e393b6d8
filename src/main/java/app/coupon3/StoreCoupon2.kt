/*
 * Realm-stored coupon pin with order, status and validity fields, linking to its CouponGoodsInfo.
 */
package app.coupon3

import io.realm.RealmObject

open class StoreCoupon2(
    var pinNo: String = "",
    var orderNo: String = "",
    var couponImgUrl: String = "",
    var transactionId: String = "",
    var goodsInfo: CouponGoodsInfo? = null,
    var validPrdEndDt: String = "",
    var correcDtm: String = "",
    var pinStatusCd: String = "",
    var pinStatusNm: String = ""
) : RealmObject() {
    /**
     * Labels itself StoreCoupon, leaves out correcDtm, and nests goodsInfo through its own
     * toString, printing null when unset.
     */
    final override fun toString(): String {
        return "StoreCoupon(pinNo='$pinNo', orderNo='$orderNo', couponImgUrl='$couponImgUrl', " +
                "transactionId='$transactionId', goodsInfo=$goodsInfo, validPrdEndDt='$validPrdEndDt', " +
                "pinStatusCd='$pinStatusCd', pinStatusNm='$pinStatusNm')"
    }
}
