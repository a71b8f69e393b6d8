/*
 * Routes each startup step emitted by migrationFlow to its handler, launching every handler in
 * viewModelScope so collection is not blocked while a step runs. Steps not listed in the when,
 * such as GoWebView_signup or GoPartialMigration, are ignored here.
 */
package app.startup

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.launch

// Collects the startup state for the lifetime of the caller; never returns normally.
suspend fun MonitorStartupCoroutine(
    viewModel: StartupViewModel,
    migrationType: String,
    context: Context
){
    viewModel.migrationFlow.collect { 
        AppLogger.info("StartupViewModel, startupProcess : $it")

        when (it) {
            // migrationType and context are forwarded unchanged and captured once, when collection
            // starts.
            StartupStep.GetTicketIssueCount ->viewModel.viewModelScope.launch { GetTicketIssueCountCoroutine(viewModel, migrationType) }
            StartupStep.RefreshDataMarketProposals -> viewModel.viewModelScope.launch { RefreshProposalsCoroutine(viewModel) }
            StartupStep.ShowMigrationGuide -> viewModel.viewModelScope.launch { ShowMigrationGuideCoroutine(viewModel) }
            StartupStep.SendUserInfo -> viewModel.viewModelScope.launch { viewModel.sendUserInfo(context) }
            StartupStep.CheckScreenLockStatus -> viewModel.viewModelScope.launch { CheckScreenLockStatus(viewModel) }
            else -> {}
        }
    }
}
