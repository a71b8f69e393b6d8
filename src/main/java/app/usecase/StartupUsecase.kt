/*
 * Holds the services used at startup and offers three checks. The first fetches the QualeNia
 * public key and logs the outcome. The second tells whether a stored user profile has an email.
 * The third tells whether a stored credential has a Besu address. The other services are only
 * exposed as properties for callers.
 */
package app.usecase

import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import targeting.service.DataMarketService
import security.keypad.QualeNiaService
import app.notice2.NoticeService
import proposal.ProposalService
import app.screenlock.ScreenLockService
import app.statistics.StatisticsService
import userinfo.UserInfoRepository

class StartupUsecase(
    val credentialStore: CredentialStore,
    accessTokenRepository: AccessTokenRepository,
    val proposalService: ProposalService,
    val dataMarketService: DataMarketService,
    val statisticsService: StatisticsService,
    val screenLockService: ScreenLockService,
    val userInfoRepository: UserInfoRepository,
    private val qualeNiaService: QualeNiaService,
    val noticeService: NoticeService,
) {
    suspend fun fetchQualeNiaPublicKey() {
        val result = qualeNiaService.fetchPublicKey()
        // A null value leads to the error branch. When the value and the error are both null,
        // nothing is logged.
        if (result.value != null) {
            AppLogger.info("StartupUsecase, fetchQualeNiaPublicKey(), success")
        } else {
            result.error?.let {
                AppLogger.info("StartupUsecase, fetchQualeNiaPublicKey(), failed" +
                        " , ${it.stackTraceToString()}")
            }
        }
    }

    /**
     * A missing profile, a null email or an empty email all give false.
     */
    fun hasUserInfo(): Boolean = userInfoRepository.getUserProfile()?.email.isNullOrEmpty().not()

    // A registered user holds a credential with its Besu address, as the ticket count step checks.
    fun isRegistered(): Boolean = credentialStore.loadCredential().let { it.hasCredentials() && it.besuAddress.isNotEmpty() }
}
