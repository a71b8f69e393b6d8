/*
 * Fetches the data-market ticket issue count, publishes it as the current step state, then picks
 * the next startup step from the stored credential and launches it. With credentials and a
 * non-empty besu address it goes to proposal refresh or web signup depending on the app key.
 * Otherwise a fresh install goes to the migration guide and any other install to partial
 * migration.
 */
package app.startup

import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.delay

suspend fun GetTicketIssueCountCoroutine(viewModel: StartupViewModel, migrationType: String) {
    val step = (viewModel.startupUsecase.dataMarketService.getTicketIssueCount())
    // The count is kept on the view model as well as emitted through _stepState.
    viewModel.step = step
    viewModel._stepState.value = viewModel.step

    AppLogger.debug("getDataMarketTicketIssueCount:: did : ${viewModel.startupUsecase.credentialStore.loadCredential().hasCredentials() && viewModel.startupUsecase.credentialStore.loadCredential().besuAddress.length > 0} / appKey : ${!viewModel.startupUsecase.credentialStore.loadCredential().applicationInfo.appKey.isNullOrEmpty()} / didMigrationRequired : ${viewModel.isFreshInstall()}")

    val nextStep = if (viewModel.startupUsecase.credentialStore.loadCredential().hasCredentials() && viewModel.startupUsecase.credentialStore.loadCredential().besuAddress.length > 0){
        if (!viewModel.startupUsecase.credentialStore.loadCredential().applicationInfo.appKey.isNullOrEmpty()) StartupStep.RefreshDataMarketProposals
        else StartupStep.GoWebView_signup
    }else {
        delay(300)
        // The 300 ms delay above applies only to this no-credential branch.
        if (viewModel.isFreshInstall()) {
            if (migrationType.isEmpty()) {
                AppLogger.debug("migrationType => $migrationType")
                // With an empty migrationType the legacy data is migrated first; ShowMigrationGuide
                // is launched afterwards either way.
                viewModel.migration()
            }
            StartupStep.ShowMigrationGuide
        } else StartupStep.GoPartialMigration
    }

    viewModel.launchStartup(nextStep)
}
