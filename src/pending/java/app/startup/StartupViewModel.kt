package app.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.MarketIntentFactory
import app.usecase.MyDataMigrationUsecase
import app.usecase.StartupUsecase
import com.google.android.gms.internal.measurement.z5_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StartupViewModel(
    private val startupUsecase: StartupUsecase,
    private val migrationUsecase: MyDataMigrationUsecase,
    private val updateCheckUsecase: MarketIntentFactory,
) : ViewModel() {

    var counter = 0

    private val stepState = MutableStateFlow(0)
    val stepFlow: StateFlow<Int> = stepState

    private val migrationState = MutableStateFlow<Unit?>(null)
    val migrationFlow: StateFlow<Unit?> = migrationState

    private val updateCheckState = MutableStateFlow<Unit?>(null)
    val updateCheckFlow: StateFlow<Unit?> = updateCheckState

    private val dataState = MutableStateFlow<StartupStep?>(null)
    val dataFlow: StateFlow<StartupStep?> = dataState

    /**
     * Migration finishes before dataState is set, so dataFlow observers never get the step while
     * migration is still running.
     */
    private fun launchStartup(step: StartupStep) {
        viewModelScope.launch {
            if (isFreshInstall()) {
                migration()
            }
            dataState.value = step
        }
    }

    /**
     * Steps run one after another; if one throws, the rest are skipped and dataState is not set
     * for that launch.
     */
    private suspend fun migration() {
        z5_2.f("StartupViewModel migrationMyData")
        migrationUsecase.migrateUserInfo()
        migrationUsecase.migrateHealth()
        migrationUsecase.migrateFinance()
        migrationUsecase.migrateLife()
        migrationUsecase.migrateServiceCenter()
        migrationUsecase.migrateStoreCoupon()
    }

    // Legacy DID present while no Besu address has been stored yet.
    private fun isFreshInstall(): Boolean {
        val credential = startupUsecase.credentialRepository.loadCredential()
        val did = credential.legacyAppInfo?.did
        // A null DID counts the same as an empty one.
        return !did.isNullOrEmpty() && credential.besuAddress.isEmpty()
    }
}
