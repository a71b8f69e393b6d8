/*
 * Serializable schema and query pair whose query defaults to "*" when it is not given.
 */
package app.sort

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.targeting.model.ProposalQuery")
data class ProposalQuery(val schema: String, val query: String = "*")
