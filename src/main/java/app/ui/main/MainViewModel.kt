/*
 * Backs the main screen. It checks user info on creation, keeps the top bar's point balance in
 * LiveData, refreshes the access token and builds banner image paths. Credential migration and
 * push-open reporting run in viewModelScope, through runner classes that read the use cases from
 * this view model's internal fields.
 */
package app.ui.main

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import app.usecase.AuthTokenProvider
import app.usecase.MigrationUsecase
import app.usecase.PushUsecase
import app.usecase.RewardUsecase
import app.usecase.StartupUsecase
import app.common.util.DateDuration
import app.envconfig.EnvironmentVarProvider
import kotlinx.coroutines.launch

/**
 * MainActivity ViewModel
 */
internal class MainViewModel (
    internal val pushUsecase: PushUsecase,
    internal val authUsecase: AuthTokenProvider,
    internal val rewardUsecase: RewardUsecase,
    internal val migrationUsecase: MigrationUsecase,
    internal val environmentVarProvider: EnvironmentVarProvider,
    startupUsecase: StartupUsecase
) : ViewModel() {

    /**
     * Holds the last balance the top bar animated to. RewardPointsObserver compares each new value
     * against it and then overwrites it.
     */
    var points: Long = 0

    /**
     * 포인트 livedata - 상단바에 표시되는 포인트
     */
    internal val rewardPointsLiveData = MutableLiveData<Long?>(null)

    init {
        // Runs once on creation, and its return value is discarded.
        startupUsecase.hasUserInfo()
    }

    /**
     * 포인트 갱신
     */
    internal fun refreshReward() {
        viewModelScope.launch {
            val result = rewardUsecase.getRewardStatus(DateDuration.FOR_ONE_YEAR)
            result.onSuccess {
                rewardPointsLiveData.value = it.balance
            }

            // On failure the balance shows 0 instead of keeping the last value.
            if (result.exceptionOrNull() != null) {
                rewardPointsLiveData.value = 0L
            }
        }
    }

    /**
     * 엑세스 토큰 갱신
     */
    internal suspend fun refreshToken(): Boolean {
        // Invokes the token provider as a function and folds its Result into true or false,
        // logging either outcome, so callers never receive the exception.
        return authUsecase().fold(
            onSuccess = {
                AppLogger.info("MainActivityViewModel, refreshToken(), success")

                true
            },
            onFailure = {
                AppLogger.error("MainActivityViewModel, refreshToken(), ${it.stackTraceToString()}")

                false
            }
        )
    }

    /**
     * 메인 배너 조건에 따른 이미지 로드 주소 변수를 설정해 주는 메서드.
     */
    internal fun buildPath(paths: List<String>): String {
        // Example: a cdnUrl of "base/" with paths a, enterprizePromotion and b gives "base/a/b".
        // An empty or fully filtered list gives "base/" with a trailing slash.
        val baseUrl = environmentVarProvider["cdnUrl"].removeSuffix("/")
        val filteredPaths = paths.toMutableList().filter { it != "enterprizePromotion" }
        return "$baseUrl/${filteredPaths.joinToString("/")}"
    }

    /** Moves a legacy credential into the credential store. */
    internal fun migrateCredential() {
        viewModelScope.launch { MigrateCredentialCoroutine(this@MainViewModel).run() }
    }

    /** Reports to the server that the push in [bundle] was opened. */
    internal fun sendPushFeedback(bundle: Bundle) {
        viewModelScope.launch { SendPushFeedbackCoroutine(bundle, this@MainViewModel).run() }
    }
}
