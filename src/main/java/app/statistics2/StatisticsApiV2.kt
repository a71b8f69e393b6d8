/*
 * Posts three kinds of statistics to a server as JSON and wraps each outcome in a Result instead
 * of throwing. Each method creates a new client and builds a request from the configured base URL,
 * the auth token header and an endpoint path object. It executes the request and closes the client
 * before checking the status. Only status 200 counts as success. Any other status, and any
 * exception other than cancellation, becomes a failure, and each method uses a different exception
 * type.
 */
package app.statistics2

import app.envconfig.EnvironmentVarProvider
import app.error.GatewayException
import app.error.ParsingException
import app.error.PaymentException
import com.google.android.gms.internal.measurement.AppLogger
import http.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import statistics.PushFeedbackRequest
import statistics.RecentLaunchTimeFailure
import statistics.RecentLaunchTimeRequest
import statistics.RecentLaunchTimeResponse
import statistics.UserInfoRequest

class StatisticsApiV2(
    val environmentVarProvider: EnvironmentVarProvider,
) : StatisticsApi {
    override suspend fun sendPushFeedback(
        pushMessage: PushFeedbackRequest,
        token: String,
    ): Result<Boolean> = try {
        // The client is closed once the response has been fetched; the status is checked afterwards.
        val response = HttpClientProvider.createClient().use { client ->
            val request = HttpRequestBuilder().apply {
                // The base URL must be applied before the path object, because setting a URL from
                // a string also replaces the path, which would wipe out the endpoint path.
                url(environmentVarProvider.get("openApiUrl"))
                contentType(ContentType.Application.Json)
                header("X-Auth-Token", token)
                // The path object runs on the request's URL builder and overwrites only its
                // encoded path. The scheme, host and port from the base URL stay as they are.
                url(PushMessageUrlInit)
                setBody(pushMessage)
                method = HttpMethod.Post
            }

            // When execute has no block, it downloads the whole response here. The status and body
            // can still be read after the client is closed.
            HttpStatement(request, client).execute()
        }

        // Because this is an equality check, only 200 succeeds. A 201 or 204 becomes a failure,
        // for example with the message "code: 204".
        if (response.status == HttpStatusCode.OK) {
            Result.success(true)
        } else {
            Result.failure(
                ParsingException("StatisticsApiV2, sendPushFeedback() code: ${response.status.value}")
            )
        }
    } catch (e: CancellationException) {
        // This rethrow comes before the general catch so that coroutine cancellation is not turned
        // into a failed Result.
        throw e
    } catch (e: Exception) {
        // Exceptions from building, sending or executing the request are wrapped here with their
        // cause, under the same ParsingException type as a bad status.
        Result.failure(ParsingException("StatisticsApiV2, sendPushFeedback()", e))
    }

    override suspend fun sendRecentLaunchTime(
        recentDates: RecentLaunchTimeRequest,
        token: String,
    ): Result<RecentLaunchTimeFailure?> = try {
        // The body is read from the already fetched response after the client has been closed.
        val response = HttpClientProvider.createClient().use { client ->
            val request = HttpRequestBuilder().apply {
                url(environmentVarProvider.get("openApiUrl"))
                contentType(ContentType.Application.Json)
                header("X-Auth-Token", token)
                url(RecentLaunchTimeUrlInit)
                setBody(recentDates)
                method = HttpMethod.Post
            }

            HttpStatement(request, client).execute()
        }

        if (response.status == HttpStatusCode.OK) {
            // If the body does not match the response type, deserialization throws. That exception
            // reaches the GatewayException catch below, not the status branch.
            val responseData = response.body<RecentLaunchTimeResponse>()
            AppLogger.debug("StatisticsApiV2, sendRecentLaunchTime(), response : ${response.status}, body : $responseData")

            // The success value is the response's data field, which is nullable. A success holding
            // null is therefore a normal outcome for callers.
            Result.success(responseData.data)
        } else {
            AppLogger.warn("StatisticsApiV2, sendRecentLaunchTime(), response, ${response.status}")
            // In this method, a non-200 status becomes a GatewayException, while sendPushFeedback
            // uses a ParsingException for the same case.
            Result.failure(GatewayException("StatisticsApiV2, sendRecentLaunchTime(), http status : ${response.status}"))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(GatewayException("StatisticsApiV2, sendRecentLaunchTime()", e))
    }

    override suspend fun sendUserInfo(
        userInfo: UserInfoRequest,
        token: String,
    ): Result<Boolean> = try {
        val response = HttpClientProvider.createClient().use { client ->
            val request = HttpRequestBuilder().apply {
                url(environmentVarProvider.get("openApiUrl"))
                contentType(ContentType.Application.Json)
                header("X-Auth-Token", token)
                // The path object overwrites the path from the base URL set just above. It sends
                // this request to the info endpoint.
                url(UserInfoUrlInit)
                setBody(userInfo)
                method = HttpMethod.Post
            }

            HttpStatement(request, client).execute()
        }

        if (response.status == HttpStatusCode.OK) {
            AppLogger.debug("StatisticsApiV2, sendUserInfo(), response : ${response.status}")
            Result.success(true)
        } else {
            AppLogger.warn("StatisticsApiV2, sendUserInfo(), response : ${response.status}")
            // Any status other than 200, including other 2xx codes, is reported as a
            // PaymentException carrying the status text.
            Result.failure(PaymentException("StatisticsApiV2, sendUserInfo(), http status : ${response.status}"))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other Exception from the request or its setup ends up here with the cause attached.
        Result.failure(PaymentException("StatisticsApiV2, sendUserInfo()", e))
    }
}
