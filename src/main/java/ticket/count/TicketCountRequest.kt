/*
 * Serializable payload holding one purpose string, encoded under the explicit serial name below.
 */
package ticket.count

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.ticket.TicketCountRequest")
class TicketCountRequest(
    val purpose: String
)
