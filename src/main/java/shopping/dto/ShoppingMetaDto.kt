/*
 * Serializable summary record for one shopping mall, holding its connection flag, order and
 * product totals, and an optional timestamp that InstantSerializer encodes.
 */
package shopping.dto

import kotlinx.datetime.Instant
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingMetaDto(
    var shoppingMallCode: String,
    val isConnected: Boolean,
    val totalOrder: Int,
    val totalProduct: Int,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
