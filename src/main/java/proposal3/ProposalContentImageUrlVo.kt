/*
 * Serializable set of optional banner, icon and landing URLs. Landing cannot be reassigned after
 * construction.
 */
package proposal3

import kotlinx.serialization.Serializable

@Serializable
class ProposalContentImageUrlVo(
    var banner: String? = null,
    var icon: String? = null,
    val landing: String? = null,
)
