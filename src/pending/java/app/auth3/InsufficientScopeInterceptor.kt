/*
 * Passes responses through and acts only when the error body reports an insufficient scope. In
 * that case it runs an additional consent flow and retries the request with the resulting token.
 * The body is read once into a string, and the response is rebuilt so it can still be returned.
 * The consent flow requests an agt with the current access token and hands it to
 * ScopeAuthorizationCallback. The calling thread then blocks on a latch until a token or an error
 * lands in the shared refs.
 */
package app.auth3

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import java.util.concurrent.CountDownLatch
import jk.AgtResponseCallback
import jk.AuthService
import kotlin.jvm.internal.Ref
import lk.AuthConfig
import nk.JsonParser
import ok.AuthException
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody

internal class InsufficientScopeInterceptor(
        val applicationContextInfo: ApplicationContextInfo = AuthConfig.applicationContextInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // A response body can be read only once, so it is buffered into a string and a fresh body
        // with the same content type is attached to the returned response.
        val errorResponse = response.body?.string()
        val newResponse =
                response
                        .newBuilder()
                        .body(errorResponse?.toResponseBody(response.body?.contentType()))
                        .build()

        errorResponse?.toResponseBody(response.body?.contentType())
        if (newResponse.isSuccessful) {
            return newResponse
        }

        val apiErrorResponse =
            errorResponse?.let { JsonParser.fromJson(it, ApiErrorResponse::class.java) }
                ?: return newResponse
        // The error code from the parsed body is parsed again as an ApiErrorCause, and if that
        // gives null the response passes through unchanged.
        val errorCause = JsonParser.fromJson(apiErrorResponse.b().toString(), ApiErrorCause::class.java)
        if (errorCause == null) {
            return newResponse
        }

        val apiError =
            ApiError(newResponse.code, errorCause, apiErrorResponse)
        val scopes = apiError.b().d()
        if (apiError.a() != ApiErrorCause.InsufficientScope)
            return newResponse

        // Without the list of required scopes no consent request can be built, so this fails with
        // an Unknown cause that keeps the original status code.
        if (scopes.isNullOrEmpty()) {
            throw AuthException(
                    ApiError(
                            apiError.c(),
                            ApiErrorCause.Unknown,
                            ApiErrorResponse(
                                ApiErrorCause.Unknown.d(),
                                "requiredScopes not exist",
                                null,
                                apiError.b().d(),
                                apiError.b().a()
                            )
                    )
            )
        }

        val tokenRef = Ref.ObjectRef<OAuthToken?>()
        val errorRef = Ref.ObjectRef<Throwable?>()
        val latch = CountDownLatch(1)
        val authService = AuthService.instance
        val callback = ScopeAuthorizationCallback(errorRef, latch, this, scopes, tokenRef)
        val authManager = authService.authManager
        val accessToken = authManager.tokenManagerProvider.getTokenManager().token()?.a()
        // With no stored access token, the callback gets TokenNotFound directly, which records the
        // error and releases the latch.
        if (accessToken != null) {
            authManager.authApi
                .requestAgt(authManager.applicationInfo.b(), accessToken)
                .enqueue(AgtResponseCallback(callback))
        } else {
            callback(
                null,
                ClientError(ClientErrorCause.TokenNotFound, "Access token not found. You must login first.")
            )
        }

        // Block until the additional consent flow has finished
        latch.await()
        // The retry goes down the same chain with only the Authorization header replaced. If no
        // token arrived, the recorded error is thrown instead.
        val retriedResponse =
            tokenRef.element?.a()?.let { chain.proceed(newResponse.request.withBearerToken(it)) }
        return retriedResponse ?: throw AuthException(errorRef.element!!)
    }
}
