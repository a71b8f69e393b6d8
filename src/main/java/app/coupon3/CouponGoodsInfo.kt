/*
 * Realm-stored record of the goods behind a coupon: brand, goods codes and type, state, limit day,
 * image fields, sale price and first category. It is embedded in StoreCoupon2 through its
 * goodsInfo field.
 */
package app.coupon3

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm needs,
 * and the class stays open so Realm can subclass it.
 */
open class CouponGoodsInfo(
    var brandCode: String = "",
    var brandName: String = "",
    var brandIconImg: String = "",
    var goodsNo: Int = 0,
    var goodsCode: String = "",
    var goodsName: String = "",
    var goodsTypeCd: String = "",
    var goodsTypeNm: String = "",
    var content: String = "",
    var goodsTypeDtlNm: String = "",
    var goodsStateCd: String = "",
    var limitDay: Int = 0,
    var affiliate: String = "",
    var goodsImgS: String = "",
    var goodsImgB: String = "",
    var salePrice: Int = 0,
    var categoryName1: String = "",
    var categorySeq1: Int = 0
) : RealmObject() {
    /**
     * Prints all eighteen constructor properties in declaration order, quoting only the String
     * ones.
     */
    final override fun toString(): String {
        return "CouponGoodsInfo(brandCode='$brandCode', brandName='$brandName', brandIconImg='$brandIconImg', goodsNo=$goodsNo, goodsCode='$goodsCode', goodsName='$goodsName', goodsTypeCd='$goodsTypeCd', goodsTypeNm='$goodsTypeNm', content='$content', goodsTypeDtlNm='$goodsTypeDtlNm', goodsStateCd='$goodsStateCd', limitDay=$limitDay, affiliate='$affiliate', goodsImgS='$goodsImgS', goodsImgB='$goodsImgB', salePrice=$salePrice, categoryName1='$categoryName1', categorySeq1=$categorySeq1)"
    }
}
