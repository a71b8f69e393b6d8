/*
 * Answers two-way authentication prompts by encoding a JSON reply and passing it to t1_2.a via
 * setParamData, addressed by the prompt's thread and job indexes. The three methods differ only in
 * the reply: a secure-number refresh request, a yes or no result, or the entered code. If t1_2.a
 * is null the reply is dropped.
 */
package torberio.auth

import androidx.compose.ui.platform.t1_2

import app.api.TorberioRequestHelper
import app.common.util.lenientJson

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TorberioParamAuthenticator : PermissionCallback {

    override fun requestSecureNo(authRequest: TorberioAuthRequest) {
        // Builds {"paramExtInfo":{"reqSecureNoRefresh":1}}, with 1 as a JSON number, not a string.
        JsonObject(mapOf(
            "paramExtInfo" to JsonObject(mapOf(
                "reqSecureNoRefresh" to JsonPrimitive(1)
            ))
        )).let {
            lenientJson().encodeToString(JsonObject.serializer(), it)
        }.also { data ->
            t1_2.a?.setParamData(
                authRequest.threadIndex,
                authRequest.jobIndex,
                data,
            )
        }
    }

    override fun sendAuthResult(authRequest: TorberioAuthRequest, result: Boolean) {
        // A true result is sent as "1" and false as "0".
        TorberioRequestHelper.buildResponseJson(
            authRequest,
            if (result) "1" else "0",
        ).also { data ->
            t1_2.a?.setParamData(
                authRequest.threadIndex,
                authRequest.jobIndex,
                data,
            )
        }
    }

    override fun sendAuthCode(authRequest: TorberioAuthRequest, authCode: String) {
        // The entered code is passed through unchanged.
        TorberioRequestHelper.buildResponseJson(
            authRequest,
            authCode,
        ).also { data ->
            t1_2.a?.setParamData(
                authRequest.threadIndex,
                authRequest.jobIndex,
                data,
            )
        }
    }

}
