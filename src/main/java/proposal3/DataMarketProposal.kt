package proposal3

import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import kotlinx.datetime.Instant

/**
 * A data-market proposal as the home tab lists it.
 */
data class DataMarketProposal(
    val id: String,
    val title: String,
    val createAt: Instant,
    val startDate: Instant,
    val endDate: Instant,
    val duration: Pair<String, String>,
    val valid: Boolean,
    val expectedHour: Int,
    val companyName: String,
    val point: Int,
    val filter: String,
    /** The data the proposal collects. */
    val categories: List<ProposalCategory>,
    /** What the data is used for. */
    val purpose: String,
    /** 0 for an anonymous sale, 1 when the buyer learns who sold. */
    val privacyPolicyIdentifier: Int,
) {
    val dataCategoryInfo: List<ProposalCategory> get() = categories

    companion object {
        /** Null when the proposal lacks a part every listed proposal has (see CommonProposalVo). */
        fun fromEntity(entity: ProposalEntity): DataMarketProposal? {
            val common = CommonProposalVo.fromProposal(entity) ?: return null
            val static = entity.static ?: return null
            val description = static.content?.description
            return DataMarketProposal(
                id = common.id,
                title = common.title,
                createAt = common.createAt,
                startDate = common.startDate,
                endDate = common.endDate,
                duration = common.duration,
                valid = common.isActive,
                expectedHour = common.remainingHours,
                companyName = common.companyName,
                point = common.point,
                filter = common.filter,
                categories = static.content?.purchase?.category.orEmpty().map { ProposalCategory(it.toString()) },
                purpose = description?.detail.orEmpty(),
                privacyPolicyIdentifier = description?.privacyPolicy?.toIntOrNull() ?: 0,
            )
        }
    }
}
