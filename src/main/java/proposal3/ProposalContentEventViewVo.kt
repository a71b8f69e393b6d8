/*
 * Serializable pairing of a target string with optional transmit data carrying the button text.
 */
package proposal3

import kotlinx.serialization.Serializable

@Serializable
class ProposalContentEventViewVo(
    var target: String = "",
    var transmit: ProposalContentEventViewTransmitVo? = null
)
