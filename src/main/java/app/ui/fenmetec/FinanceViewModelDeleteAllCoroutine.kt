/*
 * Clears the finance repository through the use case's data service.
 */
package app.ui.fenmetec

internal suspend fun FinanceViewModel.deleteAll() {
    this.financeUsecase.financeDataService.financeRepository.delete()
}
