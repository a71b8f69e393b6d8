/*
 * Serializable response of a status code, a message and a nested result; when input omits data, it
 * decodes as a result of 0.
 */
package ticket.count

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.ticket.TicketCountResponse")
data class TicketCountResponse (
    val status: Int,
    val message: String,
    val data: TicketCountResult= TicketCountResult()
)
