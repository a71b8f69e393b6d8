/*
 * Registers a device push token and sends push-option settings through a repository, each time
 * first getting an access token from refreshIfNecessary. Registration turns the repository outcome
 * into a Result for the caller, while setting changes are stored locally, then sent, with the send
 * outcome only logged.
 */
package app.push

import app.push3.PushRepository
import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import errors.FailureException

class PushService(
    private val tokenRepository: AccessTokenRepository,
    val pushRepository: PushRepository
) {
    suspend fun registerPushToken(manufacturerName: String): Result {
        val tokenResult = tokenRepository.refreshIfNecessary()

        // A null token value skips the repository call and falls through to the run block, which
        // reports the token result's error.
        return tokenResult.value?.let {
            val result = pushRepository.registerPushToken(manufacturerName, it)

            // This inner return exits registerPushToken directly with the folded Result, so the
            // run block never runs once a token exists.
            return result.fold(
                onSuccess = {
                    AppLogger.info("PushService, registerPushToken, success")
                    Result.Success(true)
                },
                onFailure = { exception ->
                    AppLogger.error("PushService, registerPushToken, ${exception.stackTraceToString()}")

                    Result.error(
                        FailureException(
                            "PushService, registerPushToken",
                            exception
                        )
                    )
                }
            )
        } ?: run {
            AppLogger.error("PushService, registerPushToken, ${tokenResult.error?.stackTraceToString()}")
            Result.error(
                FailureException(
                    "PushService, registerPushToken",
                    tokenResult.error
                )
            )
        }
    }

    /**
     * Nothing is returned, so callers cannot tell whether the setting reached the server.
     */
    private suspend fun sendPushSetting(options: Int) {
        val tokenResult = tokenRepository.refreshIfNecessary()

        tokenResult.value?.let {
            val result = pushRepository.sendPushSetting(it, options)

            result.fold(
                onSuccess = {
                    AppLogger.info("PushService, sendPushSetting, success, option : $options")
                },
                onFailure = { exception ->
                    AppLogger.error("PushService, sendPushSetting, ${exception.stackTraceToString()}")
                }
            )
        } ?: run {
            AppLogger.error("PushService, sendPushSetting, ${tokenResult.error?.stackTraceToString()}")
        }
    }

    suspend fun setSelectedPushOption(option: Int) {
        // Option 2 also carries flag 1 when stored
        val adjustedOption = when (option) {
            // Worked values: 1 stays 1, 2 becomes 3, and any other option is stored unchanged.
            1 -> option or 1
            2 -> option or 2 or 1
            else -> option
        }

        // The local store is updated before the send, so a failed send still leaves the adjusted
        // value saved; the send gets the original option, so choosing 2 stores 3 but sends 2.
        pushRepository.userInfoDao.updateSelectedPushOption(adjustedOption)
        sendPushSetting(option)
    }
}
