package app.api

import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseB

/**
 * Ordered product detail, one entry per product.
 */
@Serializable
data class OrderedItemDetail(
    val id: String = "", val shoppingMallCode: String = "", val resSave: String = "",
    val resType: String = "",
    val resState: String = "",         // 진행상태
    val resQuantity: String = "",      // 수량
    val resUnitPrice: String = "",
    val resAmount: String = "",        // 금액
    val resType1: String = "",
    val resLnkUrl: String = "",        // 상품링크
    val resProductName: String = "",   // 품명
    val resProductCode: String = "",   // 품번
    val resOption: String = "",        // 옵션
) : TypeBoundBaseB<ShoppingProduct>()
