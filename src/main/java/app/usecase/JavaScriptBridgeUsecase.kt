/*
 * Links the web page's JavaScript bridge to app services. Methods that take a string decode it as
 * JSON with the default setup, then hand the result on. Page URLs are mapped onto the resource
 * URL, the profile form becomes a UserProfileDto that is saved and then reported to statistics,
 * and the push receive option is read and written.
 */
package app.usecase

import app.jsbridge.JavaScriptBridgeService
import com.google.android.gms.internal.measurement.AppLogger
import jsbridge.JSParamCommonUrl
import jsbridge.JSParamPushSetting
import jsbridge.JSParamUserProfile
import app.common.util.defaultJson
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import dto.UserProfileDto
import app.statistics.StatisticsService

class JavaScriptBridgeUsecase internal constructor(
    val jsBridgeService: JavaScriptBridgeService,
    private val statisticsService: StatisticsService,
) {
    // Local URLs are mapped onto the configured resource URL; other URLs are returned unchanged.
    fun parseCommonUrlParam2(jsonParamString: String): String = defaultJson()
        .decodeFromString<JSParamCommonUrl>(jsonParamString)
        .also {
            // Logs the raw JSON only after it has decoded, so input that fails to parse is not
            // logged here.
            AppLogger.info("JavaScriptBridgeService, parseCommonUrlParam(), jsonParamString : $jsonParamString")
        }.url.run {
            // run is inline, so this return exits parseCommonUrlParam2 itself with the URL
            // unchanged.
            if (!this.startsWith("http://localhost")) return this
            replace("http://localhost", "")
        }.let {
            it.substringAfter("/", it)
        }.run {
            "${jsBridgeService.environmentVarProvider["resourceUrl"].removeSuffix("/")}/$this"
        }

    suspend fun saveUserProfile(
        jsonValue: String,
    ) {
        defaultJson()
            .decodeFromString<JSParamUserProfile>(jsonValue)
            .run {
                // birthDate must be in YYYY-MM-DD form; it becomes midnight in the device's
                // default time zone, and any other form makes parse throw. The region is sent as
                // city and town joined by one space.
                UserProfileDto(
                    nickName = nickName,
                    gender = gender
                        .lowercase()
                        .let {
                            // Matching happens after lowercasing, so Male and MALE map to Male,
                            // and any other value, even an empty one, maps to Female.
                            if (it == "male") {
                                JSParamUserProfile.Gender.Male
                            } else {
                                JSParamUserProfile.Gender.Female
                            }
                        }
                        .code,
                    birthDate =
                        LocalDateTime
                            .parse("${birthDate}T00:00:00")
                            .toInstant(TimeZone.currentSystemDefault())
                        ,
                    regionOfResidence = region.let {
                        "${it.city} ${it.town}"
                    },
                    email = email,
                )
            }.also {
                // Statistics go out only after this update returns; if the update throws, none are
                // sent.
                jsBridgeService
                    .userInfoRepository
                    .api
                    .updateProfile(it.toEntity())
            }.also {
                statisticsService.sendUserStatistics(
                    isRecentTime = false,
                )
            }
    }

    fun requestBasicProfile(): UserProfileDto? = jsBridgeService.userInfoRepository.fetchUserProfile()

    /**
     * The push receive time the user picked: 0 none, 1 day time, 2 night time (stored with day
     * time's flag, as 3).
     */
    fun getPushSettingData(): Int = jsBridgeService.pushService.pushRepository.userInfoDao.getPushOption().selected.takeHighestOneBit()

    suspend fun savePushSettingData(jsonParamString: String) {
        val setting = defaultJson().decodeFromString<JSParamPushSetting>(jsonParamString)
        // The status is passed on as decoded, with no mapping here.
        jsBridgeService.pushService.setSelectedPushOption(setting.status)
    }
}
