package app.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.MarketIntentFactory
import app.usecase.MyDataMigrationUsecase
import app.usecase.StartupUsecase
import app.navigation.NoticeVo
import update.UpdateNotificationConfig
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StartupViewModel(
    val startupUsecase: StartupUsecase,
    private val migrationUsecase: MyDataMigrationUsecase,
    val updateCheckUsecase: MarketIntentFactory,
) : ViewModel() {

    var step = 0

    val _stepState = MutableStateFlow(0)
    val totalIssueCount: StateFlow<Int> = _stepState

    private val migrationState = MutableStateFlow<StartupStep?>(null)
    val migrationFlow: StateFlow<StartupStep?> = migrationState

    internal val updateCheckState = MutableStateFlow<NoticeVo?>(null)
    val updateCheckFlow: StateFlow<NoticeVo?> = updateCheckState

    val _dataState = MutableStateFlow<UpdateNotificationConfig?>(null)
    val dataFlow: StateFlow<UpdateNotificationConfig?> = _dataState

    /**
     * Migration finishes before migrationState is set, so migrationFlow observers never get the step while
     * migration is still running.
     */
    internal fun launchStartup(step: StartupStep) {
        viewModelScope.launch {
            if (isFreshInstall()) {
                migration()
            }
            migrationState.value = step
        }
    }

    // Goes on past the update check, as when no update was due (the optional update was declined).
    fun startupWork() = launchStartup(StartupStep.GetTicketIssueCount)

    /**
     * Steps run one after another; if one throws, the rest are skipped and migrationState is not set
     * for that launch.
     */
    internal suspend fun migration() {
        AppLogger.info("StartupViewModel migrationMyData")
        migrationUsecase.migrateUserInfo()
        migrationUsecase.migrateHealth()
        migrationUsecase.migrateFinance()
        migrationUsecase.migrateLife()
        migrationUsecase.migrateServiceCenter()
        migrationUsecase.migrateStoreCoupon()
    }

    // Legacy DID present while no Besu address has been stored yet.
    internal fun isFreshInstall(): Boolean {
        val credential = startupUsecase.credentialStore.loadCredential()
        val did = credential.legacyAppInfo?.did
        // A null DID counts the same as an empty one.
        return !did.isNullOrEmpty() && credential.besuAddress.isEmpty()
    }
}
