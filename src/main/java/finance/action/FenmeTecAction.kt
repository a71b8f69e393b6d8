/*
 * Serializable action with a category that defaults to empty, plus nullable search date and time,
 * under a fixed serial name.
 */
package finance.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.myd.ui.connection.finance.FenmeTecAction")
data class FenmeTecAction(
    val cate: String = "",
    val searchDate: String?,
    val searchTime: String?
)
