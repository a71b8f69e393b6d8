/*
 * Serializable carrier of one proposal id; proposalId has no default, so decoding fails without
 * it.
 */
package advertise.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.advertise.ProposalBannerADRequest")
data class ProposalBannerADRequest(
    val proposalId: String,
)
