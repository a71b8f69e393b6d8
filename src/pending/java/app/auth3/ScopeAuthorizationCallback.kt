/*
 * Turns an agt result into a browser authorization request for the missing scopes, protected with
 * a PKCE code challenge. On error, it records the error and releases the latch. Otherwise it
 * derives a code verifier and challenge, builds the oauth/authorize URI and starts the
 * authorization intent. The intent carries a result receiver that holds an AuthCodeCallback
 * sharing the same refs and latch. If starting the intent throws, the failure is sent to
 * AuthCodeCallback so the waiting interceptor thread is still released.
 */
package app.auth3

import android.net.Uri
import android.util.Base64
import com.kakao.sdk.auth.`AuthCodeClient$resultReceiver$1`
import com.kakao.sdk.auth.model.OAuthToken
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CountDownLatch
import jk.AuthIntents
import jk.AuthUriFactory
import jk.AuthorizationClient
import kotlin.jvm.internal.Ref
import lk.AuthConfig
import nk.AuthLogger

internal class ScopeAuthorizationCallback(
        private val errorRef: Ref.ObjectRef<Throwable?>,
        private val latch: CountDownLatch,
        private val scopeInterceptor: InsufficientScopeInterceptor,
        private val scopes: List<String>,
        private val tokenRef: Ref.ObjectRef<OAuthToken?>
) : (String?, Throwable?) -> Unit {
    override fun invoke(agt: String?, error: Throwable?) {
        if (error != null) {
            errorRef.element = error
            latch.countDown()
        } else {
            val messageDigest = MessageDigest.getInstance("SHA-512")
            // The verifier is the SHA-512 hash of a random UUID, Base64-encoded without padding or
            // line breaks. Base64.encodeToString returns a non-null string, so the null branches
            // below do not run.
            val codeVerifier: String? =
                Base64.encodeToString(
                    messageDigest.digest(UUID.randomUUID().toString().toByteArray()),
                    Base64.NO_PADDING or Base64.NO_WRAP
                )

            val authClient = AuthorizationClient.instance
            // The activity is launched from the context held by the interceptor's application
            // context info.
            val context = scopeInterceptor.applicationContextInfo.f()
            val authCodeCallback =
                AuthCodeCallback(
                    errorRef,
                    latch,
                    codeVerifier,
                    tokenRef
                )

            val uriFactory = AuthUriFactory()
            val info = authClient.applicationInfo
            val clientId = info.b()
            val redirectUri = info.c()
            val responseType = "code"
            authClient.contextInfo.agentHeader
            val approvalType = authClient.approvalType.value
            val codeChallenge =
                if (codeVerifier == null) null
                else {
                    // The challenge is the URL-safe, unpadded Base64 of the verifier's SHA-256
                    // hash, which matches the S256 method sent below.
                    val challengeDigest = MessageDigest.getInstance("SHA-256")
                    Base64.encodeToString(
                        challengeDigest.digest(codeVerifier.toByteArray()),
                        Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
                    )
                }
            val codeChallengeMethod =
                if (codeVerifier == null) null
                else "S256"

            // Optional parameters are appended only when present. Scopes are joined with commas,
            // so ["a", "b"] becomes scope=a,b.
            val builder =
                Uri.Builder()
                    .scheme("https")
                    .authority(uriFactory.hosts.b())
                    .path("oauth/authorize")
                    .appendQueryParameter("client_id", clientId)
                    .appendQueryParameter("redirect_uri", redirectUri)
                    .appendQueryParameter("response_type", responseType)
                    .apply {
                        if (agt != null) {
                            appendQueryParameter("agt", agt)
                        }
                        if (scopes.isNotEmpty()) {
                            appendQueryParameter(
                                "scope",
                                scopes.joinToString(",")
                            )
                        }
                        if (approvalType != null) {
                            appendQueryParameter("approval_type", approvalType)
                        }
                        if (codeChallenge != null) {
                            appendQueryParameter("code_challenge", codeChallenge)
                        }
                        if (codeChallengeMethod != null) {
                            appendQueryParameter(
                                "code_challenge_method",
                                codeChallengeMethod
                            )
                        }
                        if (AuthConfig.isAutomotive) {
                            appendQueryParameter(
                                "device_type",
                                "car"
                            )
                        }
                    }
            val uri = builder.build()

            AuthLogger.info(uri)
            runCatching {
                val intentRedirectUri = info.c()
                // The callback is stored on the receiver passed along with the intent, so the
                // authorization result can reach AuthCodeCallback.
                val resultReceiver = `AuthCodeClient$resultReceiver$1`()
                resultReceiver.b = authCodeCallback
                val intent =
                    AuthIntents.buildIntent(
                        context,
                        uri,
                        intentRedirectUri,
                        resultReceiver
                    )
                context.startActivity(intent)
            }
                .onFailure { throwable ->
                    AuthLogger.error(throwable)
                    // Sending the failure through the callback sets the error ref and counts down
                    // the latch, so the intercepting thread does not wait forever.
                    authCodeCallback(null, throwable)
                }
        }
    }
}
