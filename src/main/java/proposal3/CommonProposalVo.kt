/*
 * Builds a display-ready proposal value object from a ProposalEntity. The companion's fromProposal
 * reads fields from the entity's static and activeGlobal parts, logging through AppLogger and
 * giving up when a required one is missing. It then derives formatted start and end date strings,
 * an active flag and the hours until start from the current clock, and a point value from the
 * reward policy.
 */
package proposal3

import kotlinx.datetime.Clock
import com.google.android.gms.internal.measurement.AppLogger
import kotlin.time.DurationUnit
import app.datetime.toInstant
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import app.common.util.format
import app.common.util.toUtc

//제안서 데이터를 공통 형식으로 담는 VO
class CommonProposalVo(
    val id: String, //Proposal ID
    val title: String,
    val createAt: Timestamp,
    val startDate: Timestamp,
    val endDate: Timestamp,
    val duration: Pair<String, String>,
    val isActive: Boolean, //현재 시각이 시작~종료 기간 안에 있는지 여부
    val remainingHours: Int, //시작 시각까지 남은 시간
    val companyName: String,
    val point: Int,
    val filter: String
) {
    companion object {

        /**
         * Returns null after logging when static, activeGlobal, content, rewardPolicy,
         * registeredAt, notBefore or notAfter is missing, while a missing company name, title or
         * margin rate falls back to a default instead.
         */
        fun fromProposal(proposal: ProposalEntity): CommonProposalVo? {
            val p1 = proposal.static ?: run {
                AppLogger.error("CommonProposalVo, static in Proposal is null")
                return null
            }
            val activeGlobal = proposal.activeGlobal ?: run {
                AppLogger.error("CommonProposalVo, activeGlobal in Proposal is null")
                return null
            }

            val content = proposal.static?.content ?: run {
                AppLogger.error("CommonProposalVo, content in Proposal is null")
                return null
            }

            val companyName = p1.content?.description?.company?.name

            val rewardPolicy = p1.rewardPolicy ?: run {
                AppLogger.error("CommonProposalVo, rewardPolicy in Proposal is null")
                return null
            }

            val amount: Int = rewardPolicy.amount
            // A missing margin rate counts as zero, so the whole reward amount becomes the point
            // value.
            val marginRate: Float = rewardPolicy.marginRate ?: run {
                AppLogger.error("CommonProposalVo, marginRate in Proposal is null, it will be assumed as 0.0F")
                0.0F
            }

            val filter = p1.filter

            val registeredAt = activeGlobal.registeredAt?.toInstant() ?: run {
                AppLogger.error("CommonProposalVo, registeredAt in Proposal is null")
                return null
            }
            val createAt = registeredAt.toUtc()

            val proposalId = proposal.proposalId
            val proposalStartAt = p1.notBefore?.toInstant() ?: run {
                AppLogger.error("CommonProposalVo, notBefore in Proposal is null")
                return null
            }

            val proposalEndAt = p1.notAfter?.toInstant() ?: run {
                AppLogger.error("CommonProposalVo, notAfter in Proposal is null")
                return null
            }

            val startDate = proposalStartAt.format("yyyy.MM.dd")

            //종료일은 하루를 더한 날짜로 표시
            val duration = proposalEndAt.plus(
                DateTimePeriod(days = 1),
                TimeZone.currentSystemDefault()
            )

            // The day is added in the device's time zone, so the shown end date is the calendar
            // day after notAfter, while the endDate field keeps notAfter itself.
            val endDate = duration.format("yyyy.MM.dd")

            val now = Clock.System.now()

            // Both bounds are inclusive, and the window closes at notAfter itself, not at the
            // later display date.
            val isActive = now >= proposalStartAt && now <= proposalEndAt

            val timestamp = Clock.System.now()
            // Converting the duration to whole hours truncates toward zero, so a start 90 minutes
            // away gives 1, and a start already passed gives zero or a negative count.
            val remainingHours = proposalStartAt.minus(timestamp).toLong(DurationUnit.HOURS).toInt()

            val title = content.description?.title ?: ""

            // Points keep the share left after the margin and are truncated, so amount 1000 with
            // marginRate 0.25 gives 750.
            return CommonProposalVo(
                id = proposalId,
                title = title,
                createAt = createAt,
                startDate = proposalStartAt.toUtc(),
                endDate = proposalEndAt.toUtc(),
                duration = Pair(startDate, endDate),
                isActive = isActive,
                remainingHours = remainingHours,
                companyName = companyName ?: "",
                point = ((1 - marginRate) * amount).toInt(),
                filter = filter
            )
        }
    }
}
