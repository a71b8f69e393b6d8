/*
 * Fetches a key as a plain string with a GET to the nfilterUrl base plus
 * "/session/generateKey.jsp", and wraps the outcome in a Result. The request is built by hand and
 * run through HttpStatement on a client from HttpClientFactory. Any non-2xx status yields a
 * FailureException that includes the response.
 */
package api.security

import app.envconfig.EnvironmentVarProvider
import errors.FailureException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

public class QualeNiaApi(
	public val environmentVarProvider: EnvironmentVarProvider,
) {

	@JvmName("getPublicKey")
	public suspend fun getPublicKey(): Result<String> {
		val contentType = http.HttpClientProvider.xProtobufContentType
		return try {
			http.HttpClientFactory.createHttpClient(http.HttpClientConfig).use { client ->
				val requestBuilder = HttpRequestBuilder()
				requestBuilder.url(environmentVarProvider.get("nfilterUrl") + "/session/generateKey.jsp")

				requestBuilder.method = HttpMethod.Get
				HttpStatement(
					requestBuilder, client
				).execute()
			}.let { response ->
				if (response.status.isSuccess()) {
					// This return exits getPublicKey directly from inside let, with the whole body
					// read as a String.
					return Result.success(response.call.body<String>())
				} else {
					return Result.failure(
						FailureException("QualeNiaApi, getPublicKey(), response : $response")
					)
				}
			}
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the calling coroutine stops rather than receiving a
			// failure.
			throw e
		} catch (e: Exception) {
			// Other exceptions from client creation or the request become a failure instead of
			// propagating.
			Result.failure(
				FailureException("QualeNiaApi, getPublicKey()", e)
			)
		}
	}
}
