/*
 * Serializable exposure payload with one proposal id; proposalId is required and has no default
 * when decoding.
 */
package advertise.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.advertise.ProposalBannerExposeRequest")
data class ProposalBannerExposeRequest(
    val proposalId: String,
)
