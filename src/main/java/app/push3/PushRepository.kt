/*
 * Sends push-related requests: registering a device push token and sending a push setting choice.
 * Each call reads the stored credential for its did, builds the request and passes it with the
 * caller's access token to PushApiV2, returning that API's Result unchanged.
 */
package app.push3

import app.push.model.RegisterPushTokenRequest
import app.push.model.SendPushSettingRequest
import app.push2.PushApiV2
import credentials.CredentialStore
import errors.FailureException
import userinfo.UserInfoDao

class PushRepository(
    private val useCredentialStore: CredentialStore,
    val userInfoDao: UserInfoDao,
    private val pushApi: PushApiV2,
) {
    suspend fun registerPushToken(token: String, accessToken: String): Result<Boolean> {
        val credential = useCredentialStore.loadCredential()
        return pushApi.registerPushToken2(
            RegisterPushTokenRequest(
                did = credential.did,
                token = token
            ),
            accessToken
        )
    }

    suspend fun sendPushSetting(accessToken: String, option: Int): Result<Boolean> {
        // Maps the selected option to the call statuses sent to the server
        val callStatus = when (option) {
            0 -> listOf(0)
            1 -> listOf(1)
            // Option 2 is the only choice that sends two statuses, [1, 2].
            2 -> listOf(1, 2)
            else -> emptyList()
        }
        // Any option outside 0 to 2 maps to an empty list, so the method returns a failure before
        // loading the credential or calling the API.
        if (callStatus.isEmpty()) {
            return Result.failure(FailureException("PushRepository, sendPushSetting(), cannot send push setting since callStatus is empty"))
        }
        val did = useCredentialStore.loadCredential().did
        return pushApi.sendPushSetting2(
            SendPushSettingRequest(
                did = did,
                callStatus = callStatus
            ),
            accessToken
        )
    }
}
