/*
 * Serializable shopping order with its date range, amounts, order number and line items; every
 * field has an empty default, so missing keys still decode.
 */
package app.api

import galdatix.EntityResponse
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts and dates stay strings, so decoding does no numeric or date parsing.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.OrderedItem")
data class OrderedItem(
    val shoppingMallCode: String = "",
    val commStartDate: String = "",
    val commEndDate: String = "",
    val resPaymentAmt: String = "",
    val resSave: String = "",
    val resAmount: String = "",
    val resOrderNumber: String = "",
    val resDate: String = "",
    val resShippingCost: String = "",
    val resOrderDetailsList: List<OrderedItemDetail> = emptyList()
) : EntityResponse<ShoppingOrder>()
