/*
 * Wraps a proposal list with a result code and message.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import proposal3.ProposalVo

/**
 * A missing data field decodes as null rather than an empty list, so readers must handle null.
 */
@Serializable
@SerialName("io.teltadex.odmpass.server.model.ResProposalList")
data class ResProposalList(
    val resultCode: Int = 0,
    val message: String = "Result OK",
    val data: List<ProposalVo>? = null,
)
