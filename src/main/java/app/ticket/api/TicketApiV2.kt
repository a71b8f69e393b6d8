/*
 * Sends a ticket count query as a JSON POST to the configured open API URL with an X-Auth-Token
 * header, and reports the outcome as a Result instead of throwing. Only status 200 counts as
 * success; any other status becomes a NetworkException failure that names the status.
 */
package app.ticket.api

import app.envconfig.EnvironmentVarProvider
import app.error.NetworkException
import http.HttpClientProvider
import ticket.count.TicketCountRequest
import ticket.count.TicketCountResponse
import ticket.count.TicketCountResult
import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

class TicketApiV2(val environmentVarProvider: EnvironmentVarProvider) {
    /**
     * Callers must check both layers: a failed Result for errors, and a null value inside a
     * successful one.
     */
    suspend fun getIssueCount(
        body: TicketCountRequest?,
        token: String
    ): Result<TicketCountResult?> {

            // Any Exception but cancellation, including a body that fails to deserialize, is returned as a
            // NetworkException failure that wraps the cause.
            try {
                // The client is closed right after the request; the response is read afterwards.
                val response = HttpClientProvider.createClient().use {
                    it.post(environmentVarProvider.get("openApiUrl")) {
                        contentType(ContentType.Application.Json)
                        header("X-Auth-Token", token)
                        url {
                            // Appended to whatever path the base URL already holds rather than
                            // replacing it.
                            appendPathSegments("/ticket/count")
                        }
                        setBody(body)
                    }
                }
                return when (response.status) {
                    HttpStatusCode.OK -> {
                        val responseBody = response.body<TicketCountResponse>()
                        // Only the data field is returned, so a 200 reply whose data is null
                        // yields success(null).
                        val result = responseBody.data
                        AppLogger.debug("TicketApiV2, getIssueCount(), response : ${response.status}, body : $responseBody")
                        Result.success(result)
                    }

                    else -> {
                        // The body is not read for non-200 statuses; only the status is logged and
                        // reported.
                        AppLogger.warn("TicketApiV2, getIssueCount(), response, ${response.status}")
                        Result.failure(
                            NetworkException(
                                "TicketApiV2, getIssueCount(), http status : ${response.status}"
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown ahead of the generic Exception catch so cancelling the caller's
                // coroutine is not turned into a failed Result.
                throw e
            } catch (e: Exception) {
                return Result.failure(NetworkException("TicketApiV2, getIssueCount()", e))
            }
    }
}
