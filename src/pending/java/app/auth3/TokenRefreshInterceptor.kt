/*
 * Attaches the stored access token to each request. When the response reports an invalid token, it
 * refreshes the token and retries once. The body is buffered into a string so the original
 * response can still be returned. Refreshing runs under a lock on this instance. If the stored
 * token already differs from the one that was sent, another request has refreshed it, and that
 * token is reused instead of refreshing again.
 */
package app.auth3

import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import jk.AuthManager
import jk.TokenManagerProvider
import nk.JsonParser
import ok.AuthException
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody

internal class TokenRefreshInterceptor(
        private val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider.instance,
        private val authManager: AuthManager = AuthManager.instance
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val tokenManager = tokenManagerProvider.getTokenManager()
        val accessToken = tokenManager.token()?.a()
        // Without a stored token the request is never sent, and TokenNotFound is thrown.
        val request =
            accessToken?.let { chain.request().withBearerToken(it) }
                ?: throw AuthException(ClientError(ClientErrorCause.TokenNotFound))

        val response = chain.proceed(request)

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
        val errorCause = JsonParser.fromJson(apiErrorResponse.b().toString(), ApiErrorCause::class.java)
        if (errorCause == null) {
            return newResponse
        }
        // Only an InvalidToken cause leads to a refresh; every other error response is returned as
        // it is.
        if (ApiError(newResponse.code, errorCause, apiErrorResponse).a() != ApiErrorCause.InvalidToken) {
            return newResponse
        }

        synchronized(this) {
            val refreshToken = tokenManagerProvider.getTokenManager().token()
            if (refreshToken != null) {
                // Another request may already have refreshed the token
                val lastAccessToken: String =
                    if (refreshToken.a() != accessToken) {
                        refreshToken.a()
                    } else {
                        // A refresh failure is wrapped in AuthException and propagates out of the
                        // interceptor.
                        kotlin
                                .runCatching { authManager.refresh(refreshToken) }
                                .getOrElse { throwable ->
                                    throw AuthException(throwable)
                                }
                                .a()
                    }

                // The token check endpoint is not retried with the new token
                if (!request.url.toString().contains("/v1/user/check_access_token")) {
                    return chain.proceed(request.withBearerToken(lastAccessToken))
                }
            }
        }

        // Also reached when no token remains stored inside the lock, and in that case the original
        // error response is returned.
        return newResponse
    }
}
