/*
 * Thin repository that delegates to two API clients and returns their Result values unchanged to
 * callers.
 */
package repository2

import api.security.PincodeRequestApi
import api.security.QualeNiaApi
import security.SendPinCodeRequest

class SecurityRepository(
    val pinCodeApi: PincodeRequestApi,
    val publicKeyAPi: QualeNiaApi
) {
    suspend fun getPublicKey(): Result<String> {
        return publicKeyAPi.getPublicKey()
    }

    suspend fun sendPinCodeViaEmail(
        did: String,
        code: String,
        signedMsg: String,
        target: String,
        content: String
    ): Result<Boolean> {
        // Only did, target and content go into the request object; code and signedMsg are passed
        // to requestPincode separately.
        val requestParams = SendPinCodeRequest(did = did, target = target, content = content)
        return pinCodeApi.requestPincode(requestParams, code, signedMsg)
    }
}
