/*
 * Serializable page action; customAction builds its download key from searchDate and searchTime
 * and sends url. isMydataConnected defaults to true.
 */
package finance.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.myd.ui.connection.finance.FenmeTecPageAction")
data class FenmeTecPageAction(
    val cate: String = "",
    val searchDate: String?,
    val searchTime: String?,
    val url: String?,
    val isMydataConnected: Boolean? = true
)
