/*
 * Serializable wrapper for one integer result, which decodes as 0 when absent.
 */
package ticket.count

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.ticket.TicketCountResult")
class TicketCountResult(
    val result: Int = 0
)
