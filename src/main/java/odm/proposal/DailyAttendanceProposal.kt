/*
 * Holds a daily-attendance proposal built from a ProposalEntity by merging its common fields with
 * its attendance content. fromEntity returns null when the common conversion fails or the
 * attendance content is missing, and logs only the second case.
 */
package odm.proposal

import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import proposal3.CommonProposalVo
import kotlinx.datetime.Instant

data class DailyAttendanceProposal(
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
  val bannerUrl: String,
  val landingUrl: String,
  val description: String,
  val dailyMissionReward: Long,
  val weeklyMissionReward: Long,
) {
  /**
   * The printed prefix is DailyAttendanceProposalVo, not the class name, so log output carries
   * that text.
   */
  override fun toString(): String {
    return "DailyAttendanceProposalVo(id=$id, title=$title, createAt=$createAt, startDate=$startDate, endDate=$endDate, duration=$duration, valid=$valid, expectedHour=$expectedHour, companyName=$companyName, point=$point, filter=$filter, bannerUrl=$bannerUrl, landingUrl=$landingUrl, description=$description, dailyMissionReward=$dailyMissionReward, weeklyMissionReward=$weeklyMissionReward)"
  }

  companion object {
    fun fromEntity(entity: ProposalEntity): DailyAttendanceProposal? {
      // A null from the common conversion returns null at once, with no log entry.
      val commonProposal = CommonProposalVo.fromProposal(entity) ?: return null
      // The safe calls make a missing static block and a missing attendanceContent both give null.
      val dailyProposal = entity.static?.attendanceContent
      if (dailyProposal != null) {
        // valid comes from isActive and expectedHour from remainingHours; title, banner, landing,
        // description and rewards come from the attendance content, and the rest from the common
        // fields.
        return DailyAttendanceProposal(
          id = commonProposal.id,
          title = dailyProposal.title,
          createAt = commonProposal.createAt,
          startDate = commonProposal.startDate,
          endDate = commonProposal.endDate,
          duration = commonProposal.duration,
          valid = commonProposal.isActive,
          expectedHour = commonProposal.remainingHours,
          companyName = commonProposal.companyName,
          point = commonProposal.point,
          filter = commonProposal.filter,
          bannerUrl = dailyProposal.imageUrl,
          landingUrl = dailyProposal.landingUrl,
          description = dailyProposal.description,
          dailyMissionReward = dailyProposal.dailyMissionReward,
          weeklyMissionReward = dailyProposal.weeklyMissionReward
        )
      }
      // Reached only when attendanceContent is null after the common conversion succeeded.
      AppLogger.error("DailyAttendanceProposalVo, attendanceContent in Proposal is null")
      return null
    }
  }
}
