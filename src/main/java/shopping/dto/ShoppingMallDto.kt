/*
 * Groups a shopping mall's orders and optional meta under its code and name as one MyDataRecord.
 */
package shopping.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Only code and name are var and may be reassigned.
 */
@Serializable
data class ShoppingMallDto(
    var shoppingMallCode: String,
    var shoppingMallName: String,
    val orders: List<ShoppingOrderDto>,
    val meta: ShoppingMetaDto?,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?,
) : MyDataRecord()
