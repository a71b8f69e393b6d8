/*
 * Serializable pairing of a category number with its list of queries, under a fixed serial name.
 */
package app.sort

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.targeting.model.ProposalCondition")
data class ProposalCondition(val category: Int, val predicate: List<ProposalQuery>)
