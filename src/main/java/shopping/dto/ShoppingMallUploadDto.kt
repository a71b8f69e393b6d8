/*
 * Serializable upload payload that pairs one shopping mall's name and its order list with a data
 * identifier; orders can be reassigned after construction.
 */
package shopping.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingMallUploadDto(
    val identifier: DataIdentifier,
    val shoppingMallName: String,
    var orders: List<ShoppingOrderUploadDto>,
) : BaseDto()
