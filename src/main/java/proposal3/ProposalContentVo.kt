/*
 * Holds a proposal's content sections as a serializable data object. Every section is nullable and
 * defaults to null except ldpTarget, which defaults to an empty list, so absent fields decode to
 * those defaults.
 */
package proposal3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name independently of this Kotlin package.
 */
@Serializable
@SerialName("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentVo")
data class ProposalContentVo(
    var description: ProposalContentDescriptionVo? = null,

    var imageUrl: ProposalContentImageUrlVo? = null,

    var ldpConfig: LdpConfigVo? = null,

    var purchase: PurchaseVo? = null,

    var advertisement: ProposalContentAdvertisement? = null,

    var ldpTarget: List<LdpTargetVo> = emptyList(),


    var event: ProposalContentEventVo? = null,
) {
    companion object
}
