/*
 * Serializable holder for a button label, defaulting to an empty string when absent.
 */
package proposal3

import kotlinx.serialization.Serializable

@Serializable
class ProposalContentEventViewTransmitVo(
    var buttonText: String = ""
)
