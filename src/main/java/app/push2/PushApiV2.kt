/*
 * Sends two token-authenticated JSON POST requests to the host named by the "openApiUrl"
 * environment value: one registers a push token and the other sends a push setting. Each call
 * creates its own client, sets the base URL and then the endpoint path, and executes the request.
 * It then turns the outcome into a Result<Boolean> without throwing. The only shared state is the
 * environment provider, so the two calls are independent and need no call order. A non-200
 * response keeps its raw text for the error message, while a 200 response is decoded into a typed
 * body whose own status is checked.
 */
package app.push2

import app.envconfig.EnvironmentVarProvider
import app.error.HttpException
import app.error.OrderException
import app.push.model.RegisterPushTokenRequest
import app.push.model.RegisterPushTokenResponse
import app.push.model.SendPushSettingRequest
import app.push.model.SendPushSettingResponse
import com.google.android.gms.internal.measurement.AppLogger
import http.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.coroutines.cancellation.CancellationException

/**
 * Nothing is cached between calls, so openApiUrl is read again on every request.
 */
class PushApiV2 (
    private val environmentVarProvider: EnvironmentVarProvider
) {
    /**
     * Returns true only when the HTTP status is 200 and the body's own status field is also 200.
     * Every other outcome, thrown errors included (cancellation aside), comes back as a failed Result wrapping
     * HttpException rather than being thrown.
     */
    suspend fun registerPushToken2(
        request: RegisterPushTokenRequest,
        token: String,
    ): Result<Boolean> {
        return try {
            // A fresh client is created for each call, and no client is reused across calls.
            val httpClient = HttpClientProvider.createClient()
            // The client is closed as soon as the response has been received.
            val response = httpClient.use { client ->
                val requestBase = environmentVarProvider.get("openApiUrl")
                val builder = HttpRequestBuilder()

                builder.url(requestBase)
                builder.contentType(ContentType.Application.Json)
                // The token is sent unchanged in the X-Auth-Token header.
                builder.header("X-Auth-Token", token)
                builder.url {
                    encodedPath = "/b2b/push/register"
                }
                builder.setBody(request)
                builder.method = HttpMethod.Post

                // The executed response is the value of the use block, so it is read after the
                // client has been closed.
                HttpStatement(builder, client).execute()
            }

            if (response.status == HttpStatusCode.OK) {
                // Decoding happens only on HTTP 200. If the body does not fit
                // RegisterPushTokenResponse, the call throws and ends in the generic catch below.
                val responseBody: RegisterPushTokenResponse =
                    response.body()
                AppLogger.debug(
                    "PushApiV2, registerPushToken(), " +
                            "response : ${response.status}, " +
                            "body : $responseBody"
                )
                // The body's status is compared with the integer 200. For example, HTTP 200 with a
                // body status of 401 still returns a failure.
                if (responseBody.status == HttpStatusCode.OK.value) {
                    Result.success(true)
                } else {
                    Result.failure(
                        HttpException(
                            "PushApiV2, registerPushToken(), " +
                                    "responseBody : $responseBody"
                        )
                    )
                }

            } else {
                AppLogger.warn("PushApiV2, registerPushToken(), response, ${response.status}")

                // The body is read as raw text rather than decoded, because an error body is not
                // assumed to match the response model. The text is wrapped in braces inside the
                // message.
                val errorResponseBody =
                    response.bodyAsText()

                Result.failure(
                    HttpException(
                        "PushApiV2, registerPushToken(), " +
                                "http status : ${response.status}, " +
                                "{" + errorResponseBody + "}"
                    )
                )
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates. This catch
            // must come before the Exception catch, which would otherwise capture it, since
            // CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            // Network errors, URL errors and body-decoding errors all end up here as a failed
            // Result.
            Result.failure(
                HttpException("PushApiV2, registerPushToken()", e)
            )
        }
    }

    /**
     * Follows the same request flow as registerPushToken2, but every failure, thrown errors
     * included (cancellation aside), is wrapped in OrderException. Success again needs both status checks to equal 200.
     */
    suspend fun sendPushSetting2(
        request: SendPushSettingRequest,
        token: String,
    ): Result<Boolean> {
        return try {

            val httpClient = HttpClientProvider.createClient()
            // The client is closed as soon as the response has been received.
            val response = httpClient.use { client ->
                val requestBase = environmentVarProvider.get("openApiUrl")
                val builder = HttpRequestBuilder()

                builder.url(requestBase)
                builder.contentType(ContentType.Application.Json)
                builder.header("X-Auth-Token", token)
                builder.url {
                    // Only this path and the request and response types differ from the
                    // registration call.
                    encodedPath = "/b2b/push/setting"
                }
                builder.setBody(request)
                builder.method = HttpMethod.Post

                HttpStatement(builder, client).execute()
            }

            if (response.status == HttpStatusCode.OK) {
                val responseBody: SendPushSettingResponse =
                    response.body()
                AppLogger.debug(
                    "PushApiV2, sendPushSetting(), " +
                            "response : ${response.status}, " +
                            "body : $responseBody"
                )
                if (responseBody.status == HttpStatusCode.OK.value) {
                    Result.success(true)
                } else {
                    // A 200 response whose body status is not 200 fails with OrderException
                    // instead of HttpException.
                    Result.failure(
                        OrderException(
                            "PushApiV2, sendPushSetting(), " +
                                    "responseBody : $responseBody"
                        )
                    )
                }
            } else {
                AppLogger.warn("PushApiV2, sendPushSetting(), response, ${response.status}")

                val errorResponseBody =
                    response.bodyAsText()

                Result.failure(
                    OrderException(
                        "PushApiV2, sendPushSetting(), " +
                                "http status : ${response.status}, " +
                                "{" + errorResponseBody + "}"
                    )
                )
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(
                OrderException("PushApiV2, sendPushSetting()", e)
            )
        }
    }
}
