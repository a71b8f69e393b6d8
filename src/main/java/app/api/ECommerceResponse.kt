/*
 * Serializable wrapper around one ECommerceResult; when the result field is absent from the input,
 * decoding falls back to an empty ECommerceResult.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ECommerceResponse")
data class ECommerceResponse(
    val result: ECommerceResult = ECommerceResult()
)
