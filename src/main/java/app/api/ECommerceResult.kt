/*
 * Serializable holder for a list of OrderedItem entries; when the lists field is absent from the
 * input, decoding yields an empty list.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ECommerceResult")
data class ECommerceResult(
    val lists: List<OrderedItem> = emptyList()
)
