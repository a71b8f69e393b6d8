/*
 * Serializable pair of scheme and category texts, both defaulting to "None".
 */
package app.mydata.convert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.serializer.DataIdentifier")
data class DataIdentifier(
    val scheme: String = "None",
    val category: String = "None",
)
