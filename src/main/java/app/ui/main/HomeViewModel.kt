/*
 * Holds the home screen's attendance data and starts loading it in the view model's coroutine
 * scope.
 */
package app.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.HomeUsecase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import odm.proposal.DailyAttendanceProposal

internal class HomeViewModel (
    @JvmField internal val homeUsecase: HomeUsecase
) : ViewModel() {

    /**
     * Null until a load has stored a proposal, so readers must handle null.
     */
    @JvmField
    internal var homeData: DailyAttendanceProposal? = null

    /** Loads today's attendance proposal into [homeData]. */
    @Suppress("UNCHECKED_CAST")
    fun loadDailyAttendance(): Job =
        viewModelScope.launch(block = DailyAttendanceLoader(this, null) as suspend CoroutineScope.() -> Unit)
}
