/*
 * Serializable record of one shopping order, with integer money fields and a nested list of
 * product records.
 */
package shopping.dto

import kotlinx.datetime.Instant
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.Serializable

/**
 * Both nullable Instant fields, orderDate and timestamp, are encoded through InstantSerializer
 * rather than the default serializer.
 */
@Serializable
data class ShoppingOrderDto(
    val id: String,
    @Serializable(with = InstantSerializer::class)
    val orderDate: Instant?,
    val orderNumber: String,
    val amount: Int,
    val savedAmount: Int,
    val paymentAmount: Int,
    val shippingCost: Int,
    val products: List<ShoppingProductDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : MyDataRecord()
