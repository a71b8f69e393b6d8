/*
 * Receives the result of an authorization-code request. On error, it records the error and
 * releases the waiting latch. Otherwise it starts an asynchronous exchange of the code for a
 * token. In that case the latch is not released here: TokenResultCallback later writes the token
 * or the error into the same refs and counts the latch down.
 */
package app.auth3

import com.kakao.sdk.auth.model.OAuthToken
import java.util.concurrent.CountDownLatch
import jk.AuthService
import jk.TokenResponseCallback
import kotlin.jvm.internal.Ref

internal class AuthCodeCallback(
        private val errorRef: Ref.ObjectRef<Throwable?>,
        private val latch: CountDownLatch,
        private val codeVerifier: String?,
        private val tokenRef: Ref.ObjectRef<OAuthToken?>
) : (String?, Throwable?) -> Unit {
    override fun invoke(authCode: String?, error: Throwable?) {
        if (error != null) {
            errorRef.element = error
            latch.countDown()
        } else {
            val authService = AuthService.instance
            val code = authCode!!
            // Shares the caller's refs and latch, so the thread waiting on the latch sees the
            // exchange result.
            val tokenCallback = TokenResultCallback(tokenRef, errorRef, latch)
            val authManager = authService.authManager
            val applicationInfo = authManager.applicationInfo
            // Exchange the authorization code for a token
            authManager.authApi
                .requestAccessToken(
                    applicationInfo.b(),
                    authManager.contextInfo.signingKeyHash,
                    code,
                    applicationInfo.c(),
                    codeVerifier,
                    authManager.approvalType.value,
                    "authorization_code"
                )
                .enqueue(TokenResponseCallback(tokenCallback, authManager))
        }
    }
}
