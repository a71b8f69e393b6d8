/*
 * Holds the optional filters for a proposal list request, serialized with kotlinx.serialization.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that omits any filter still decodes.
 */
@Serializable
@SerialName("io.teltadex.odmpass.server.model.ReqProposalListPayload")
data class ReqProposalListPayload(
    val proposalId: String? = null,
    val issuable: Boolean? = null,
    val purposes: List<Int> = emptyList(),
    val startDate: String? = null,
    val endDate: String? = null,
)
