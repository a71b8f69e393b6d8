/*
 * Holds one proposal as a mutable, serializable value: scalar terms and limits, many optional
 * timestamp strings, an optional nested content object and a list of upload statuses. Every
 * property has a default, so an instance can be built empty and filled in field by field.
 */
package proposal3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.vo.proposal.ProposalVo")
data class ProposalVo(
    var proposalId: String = "",
    var timestamp: String = "",
    var owner: String = "",
    var purpose: Int = 0,
    @JvmField
    var notBefore: String? = null,
    var notAfter: String? = null,
    var category: List<Int> = emptyList(),
    var condition: String? = null,
    var filter: String = "",
    var remainingDays: Int? = null,
    var hoursUntil: Long? = null,
    var content: ProposalContentVo? = null,
    var amount: Int = 0,
    var tokenDuration: String? = null,
    var marginRate: Float? = null,
    var marginBeneficiary: String? = null,
    var policyType: Int = 0,
    var ticketValidFrom: String? = null,
    var ticketValidityInSeconds: Int? = null,
    var ticketValidUntil: String? = null,
    var maxIssuable: Long? = null,
    var maxConsumeCount: Int? = null,
    var minConsumeInterval: Long? = null,
    var proposalGlobalStatus: String = "",
    var registeredAt: String? = null,
    var activatedAt: String? = null,
    var droughtAt: String? = null,
    var completedAt: String? = null,
    var totalIssued: Int? = null,
    var proposalClientStatus: String = "",
    var ticketId: String? = null,
    var issueRequestedAt: String? = null,
    var issuedAt: String? = null,
    var rewardedCompletelyAt: String? = null,
    var uploadStatus: List<ProposalUploadStatusVo> = emptyList()
)
