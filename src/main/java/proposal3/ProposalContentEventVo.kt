/*
 * Serializable event made of a genre string and an optional view, which nests target and transmit
 * data.
 */
package proposal3

import kotlinx.serialization.Serializable

@Serializable
class ProposalContentEventVo(
    var genre: String = "",
    var view: ProposalContentEventViewVo? = null
)
