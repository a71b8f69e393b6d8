/*
 * Returns a copy of an OkHttp request that carries the access token as a Bearer Authorization
 * header.
 */
package app.auth3

import okhttp3.Request

fun Request.withBearerToken(accessToken: String): Request {
    return this.newBuilder()
            .apply {
                // Removing first leaves a single header on retried requests.
                removeHeader("Authorization")
                addHeader(
                        "Authorization",
                        "Bearer $accessToken"
                )
            }
            .build()
}
