/*
 * Looks up one daily-attendance proposal that is valid now. It builds a query on the home
 * service's repository and converts the first matching entity.
 */
package app.usecase

import kotlinx.datetime.Clock
import com.google.android.gms.internal.measurement.AppLogger
import home.HomeService
import odm.proposal.DailyAttendanceProposal

class HomeUsecase(
    val homeService: HomeService
) {
    fun getAllProposals(): DailyAttendanceProposal? {
        val repository = homeService.dailyAttendanceRepository
        val now = Clock.System.now()
        // Both ends of the time window are the same instant, so the query covers the present
        // moment, with consent required and a single fixed purpose value.
        val queryString = repository.buildQuery(
            consented = true,
            purposes = listOf(602),
            fromTime = now,
            toTime = now
        )
        AppLogger.verbose("DailyAttendanceRepositoryImpl, getAllProposals(), queryString : $queryString")
        // Entities that fromEntity maps to null are skipped, and null is returned when none
        // remain.
        return repository.proposalRepositoryImpl.query(queryString)
            .mapNotNull { DailyAttendanceProposal.fromEntity(it) }
            .firstOrNull()
    }
}
