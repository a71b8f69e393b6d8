/*
 * Fetches three notice feeds from the CDN, one JSON file apiece, and decodes them as
 * NoticeResponse. All three fetchers take the same path: build a GET URL from the "cdnUrl" value
 * of the environment provider, run it on a client from HttpClientProvider.createClient() that is
 * closed per call, then decode on status 200 or turn any other status into a failed Result with
 * the status and body text. The event fetcher returns the whole item list, while the service and
 * system fetchers keep only the first item. The only shared state is the provider, so the calls
 * need no order.
 */
package app.notice3

import app.envconfig.EnvironmentVarProvider
import app.error.DecodeException
import app.notice.NoticeItem
import app.notice.NoticeResponse
import http.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reads the event, service and system notice JSON files from the CDN. Each fetcher returns a
 * Result: HTTP errors and exceptions other than cancellation come back as failures instead of
 * being thrown.
 */
class NoticeApiV2(
    private val environmentVarProvider: EnvironmentVarProvider
) : NoticeApi {
    // CDN 이벤트 정보 조회
    override suspend fun fetchEventNotices(): Result<List<NoticeItem>> {
        return try {
            // The client is closed as soon as the response has been received
            val response = HttpClientProvider.createClient().use { httpClient ->
                val request = HttpRequestBuilder()
                // The base URL comes from the provider under the key "cdnUrl", and the file path
                // is appended after a slash.
                request.url("${environmentVarProvider["cdnUrl"]}/samplecorp/event.json")
                request.method = HttpMethod.Get
                HttpStatement(request, httpClient).execute()
            }
            if (response.status == HttpStatusCode.OK) {
                val apiCall = response.call
                // The body is read after use has closed the client, so this depends on execute()
                // having buffered the response; a malformed body throws here and ends up in the
                // generic catch below.
                val body = apiCall.body<NoticeResponse>()
                // A 200 response with an empty items array yields success with an empty list, not
                // a failure.
                Result.success(body.items)
            } else {
                // Any non-200 status, such as 404, becomes a DecodeException whose message carries
                // the status and the raw body text.
                val errorMessage =
                    "NoticeApiV2, fetchEventNotices(), http status : ${response.status}, {${
                        response.bodyAsText()
                    }}"
                Result.failure(DecodeException(errorMessage))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates; the Exception
            // handler below would otherwise turn it into an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Network, client and decoding errors are wrapped with the original exception as the
            // cause.
            Result.failure(DecodeException("NoticeApiV2, fetchEventNotices()}", e))
        }
    }

    // CDN 서비스 정보 조회
    override suspend fun fetchServiceNotice(): Result<NoticeItem?> {
        return try {
            // The client is closed as soon as the response has been received
            val response = HttpClientProvider.createClient().use { httpClient ->
                val request = HttpRequestBuilder()
                request.url("${environmentVarProvider["cdnUrl"]}/samplecorp/service.json")
                request.method = HttpMethod.Get
                HttpStatement(request, httpClient).execute()
            }
            if (response.status == HttpStatusCode.OK) {
                val apiCall = response.call
                val body = apiCall.body<NoticeResponse>()
                // An empty items list gives success(null), and any items after the first are
                // dropped.
                Result.success(body.items.firstOrNull())
            } else {
                val errorMessage =
                    "NoticeApiV2, fetchServiceNotice(), http status : ${response.status}, {${
                        response.bodyAsText()
                    }}"
                Result.failure(DecodeException(errorMessage))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(DecodeException("NoticeApiV2, fetchServiceNotice()}", e))
        }
    }

    // CDN 시스템 정보 조회
    override suspend fun fetchSystemNotice(): Result<NoticeItem?> {
        return try {
            // The client is closed as soon as the response has been received
            val response = HttpClientProvider.createClient().use { httpClient ->
                val request = HttpRequestBuilder()
                request.url("${environmentVarProvider["cdnUrl"]}/samplecorp/system.json")
                request.method = HttpMethod.Get
                HttpStatement(request, httpClient).execute()
            }
            if (response.status == HttpStatusCode.OK) {
                val apiCall = response.call
                val body = apiCall.body<NoticeResponse>()
                Result.success(body.items.firstOrNull())
            } else {
                val errorMessage =
                    "NoticeApiV2, fetchSystemNotice(), http status : ${response.status}, {${
                        response.bodyAsText()
                    }}"
                Result.failure(DecodeException(errorMessage))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(DecodeException("NoticeApiV2, fetchSystemNotice()}", e))
        }
    }
}
