/*
 * Serializable action carrying only the isMydataConnected flag, under a fixed serial name.
 */
package finance.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.myd.ui.connection.finance.FenmeTecDeleteAction")
data class FenmeTecDeleteAction(
    val isMydataConnected: Boolean
)
