package app.webview

import androidx.lifecycle.ViewModel
import app.usecase.JavaScriptBridgeHolder
import app.usecase.JavaScriptBridgeUsecase
import app.usecase.MarketIntentFactory
import dto.UserVerifiedDto
import updatenotification.UpdateNotificationConfigRepository
import userinfo.UserInfoRepository

/**
 * The work behind WebViewFragment's bridge handlers: what the page is told at initialize, the user's
 * verified and basic profile, and the push setting it saves.
 */
class WebViewModel internal constructor(
    internal val bridgeHolder: JavaScriptBridgeHolder,
    val javaScriptBridgeUsecase: JavaScriptBridgeUsecase,
    val marketIntentFactory: MarketIntentFactory,
    private val updateNotificationConfigRepository: UpdateNotificationConfigRepository,
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {

    fun getUserVerified(): UserVerifiedDto? = userInfoRepository.fetchUserVerified()

    suspend fun saveBasicProfile(parameter: String) {
        javaScriptBridgeUsecase.saveUserProfile(parameter)
    }

    suspend fun savePushSetting(parameter: String) {
        javaScriptBridgeUsecase.savePushSettingData(parameter)
    }

    /**
     * The answer to odm_common_initialize: the saved credential, the app version and whether it is
     * the latest one, and the app lock state.
     */
    suspend fun initialize(parameter: String, versionName: String, versionCode: Int): String {
        val isUpToDate = updateNotificationConfigRepository.checkUpdate(versionCode.toString())?.shouldShowUpdateNotification != true
        return bridgeHolder.javaScriptBridgeService.getCommonInitResponseParamString(parameter, versionName, isUpToDate)
    }
}
