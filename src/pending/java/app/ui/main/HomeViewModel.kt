package app.ui.main

import androidx.lifecycle.ViewModel
import app.usecase.HomeUsecase
import odm.proposal.DailyAttendanceProposal

internal class HomeViewModel (
    private val homeUsecase: HomeUsecase
) : ViewModel() {

    /**
     * Null until set. Held in ViewModel memory, so it outlives configuration changes but not the
     * process.
     */
    internal var dailyAttendanceProposal: DailyAttendanceProposal? = null
}
