package proposal3

import app.datetime.resolveClientStatusUpdatedAt
import app.datetime.toInstant
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * One sale of the user's data: the proposal it answered and where it stands.
 */
data class DataMarketReceipt(
    val proposalId: String,
    val title: String,
    val companyName: String,
    val companyIcon: String,
    val banner: String,
    val status: RewardStatus,
    val statusUpdatedAt: Instant,
) {
    companion object {
        /**
         * Null for a proposal the user has not sold. A ticket not yet rewarded is WAITING until the
         * proposal's notAfter passes, then EXPIRED; a rewarded one is REWARDED.
         */
        fun fromEntity(entity: ProposalEntity): DataMarketReceipt? {
            val client = entity.activeClient ?: return null
            val static = entity.static ?: return null
            val notAfter = static.notAfter?.toInstant() ?: return null
            val statusUpdatedAt = resolveClientStatusUpdatedAt(
                entity.proposalId,
                client.proposalStatus,
                client.issueRequestedAt?.toInstant(),
                client.issuedAt?.toInstant(),
                client.rewardedCompletelyAt?.toInstant(),
            ) ?: return null
            val status = when (client.proposalStatus) {
                1, 2, 3 -> if (Clock.System.now() > notAfter) RewardStatus.EXPIRED else RewardStatus.WAITING
                5 -> RewardStatus.REWARDED
                else -> RewardStatus.UNKNOWN
            }
            val content = static.content
            return DataMarketReceipt(
                proposalId = entity.proposalId,
                title = content?.description?.title.orEmpty(),
                companyName = content?.description?.company?.name.orEmpty(),
                companyIcon = content?.imageUrl?.icon.orEmpty(),
                banner = content?.imageUrl?.banner.orEmpty(),
                status = status,
                statusUpdatedAt = statusUpdatedAt,
            )
        }
    }
}
