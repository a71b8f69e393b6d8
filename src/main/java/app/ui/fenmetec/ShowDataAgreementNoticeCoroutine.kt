/*
 * Saves the agreement flag through the use case's preference store.
 */
package app.ui.fenmetec

internal suspend fun FinanceViewModel.setShowDataDownloadAgreementNotice(agreed: Boolean) {
    this.financeUsecase.financeDataService.preferenceStore.setBoolean(agreed)
}
