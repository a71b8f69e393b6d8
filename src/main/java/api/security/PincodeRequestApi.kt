/*
 * Sends a PIN code request as a JSON POST and turns the outcome into a Result. The client is
 * created inside use for each call. The response is checked twice: first the HTTP status, then the
 * status field of the decoded SendPinCodeResponse. Only when both equal 200 is success(true)
 * returned. Every failure is an OrderException whose message starts with TAG.
 */
package api.security

import app.envconfig.EnvironmentVarProvider
import app.error.OrderException
import com.google.android.gms.internal.measurement.AppLogger
import http.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import security.SendPinCodeRequest
import security.SendPinCodeResponse

public class PincodeRequestApi(
	public val environmentVarProvider: EnvironmentVarProvider,
) {

	/**
	 * On the JVM this method is named sendPinCodeViaEmail, while Kotlin callers use
	 * requestPincode.
	 */
	@JvmName("sendPinCodeViaEmail")
	public suspend fun requestPincode(
		body: SendPinCodeRequest,
		xAuthToken: String,
		appVersion: String,
	): Result<Boolean> {
		return try {
			HttpClientProvider.createClient().use { client ->
				client.post {
					url(environmentVarProvider.get("openApiUrl"))
					contentType(ContentType.Application.Json)
					header("App-Version", appVersion)
					header("X-Auth-Token", xAuthToken)
					url(UnlockUrlBuilder)
					setBody(body)
				}
			}.let { response ->
				if (response.status == HttpStatusCode.OK) {
					val body = response.body<SendPinCodeResponse>()
					AppLogger.debug(TAG + "requestPincode(), response : " + response.status + ", body : " + body)
					// A 200 HTTP reply whose body status is, say, 400 still ends as a failure.
					if (body.status == HttpStatusCode.OK.value) {
						Result.success(true)
					} else {
						Result.failure(OrderException(TAG + "requestPincode(), responseBody : " + body))
					}
				} else {
					AppLogger.warn(TAG + "requestPincode(), response, " + response.status)
					// The raw response text is embedded in braces for diagnosis.
					Result.failure(OrderException(TAG + "requestPincode(), http status : " + response.status + ", {" + response.bodyAsText() + "}"))
				}
			}
		} catch (e: CancellationException) {
			// Rethrown so that coroutine cancellation propagates instead of becoming a failure
			// Result.
			throw e
		} catch (e: Exception) {
			// Any other thrown exception, such as a network or body decoding error, is returned as a
			// failure, never thrown.
			Result.failure(OrderException(TAG + "requestPincode()", e))
		}
	}

	public companion object {
		private const val TAG = "PincodeApiV2, "
	}
}
