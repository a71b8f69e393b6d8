/*
 * Sends JSON POST requests to a base URL read from environmentVarProvider under the key
 * "fenmetecUrl": getToken targets /auth/plus-token, and getMyData targets /file/v2/mydata with a
 * bearer token. Each call creates its own HTTP client and then turns the outcome into a Result.
 * The Result is a success only for a 2xx status whose decoded result code equals "FP-00000";
 * everything else becomes a failure wrapping ApiErrorException. The class keeps no state between
 * calls, and getMyData receives its token as an argument.
 */
package finance2

import api.finance.FinanceMyDataRequest
import api.finance.FinanceTokenRequest
import api.finance.MyDataApiResponse
import api.finance.TokenApiResponse
import app.envconfig.EnvironmentVarProvider
import com.google.android.gms.internal.measurement.AppLogger
import http.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import kotlin.coroutines.cancellation.CancellationException

/**
 * FinanceApi()
 * 1. getToken()
 * 2. getMyData()
 *
 * @param environmentVarProvider EnvironmentVarProvider
 */
class FinanceApi(private val environmentVarProvider: EnvironmentVarProvider) {

    /**
     * 1. getToken()
     *
     * @param reqBody FinanceTokenRequest
     * @return Result<TokenApiResponse>
     */
    suspend fun getToken(
        reqBody: FinanceTokenRequest
    ): Result<TokenApiResponse> {
        // Declared outside the try so the second block can read them; the first catch always
        // returns, so response is definitely assigned afterwards.
        val client: HttpClient
        val response: HttpResponse

        try {
            client = HttpClientProvider.createClient()
            // The client is closed once the request has been executed.
            response = client.use {
                client.post {
                    val finanpongUrl = environmentVarProvider["fenmetecUrl"]
                    url(finanpongUrl)
                    setBody(reqBody)
                    // path() replaces the path of the URL set above, so the request goes to the
                    // base host with this path.
                    url { path("/auth/plus-token") }
                    contentType(ContentType.Application.Json)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Client creation, connection and request-serialization errors end here, producing a
            // failure with a null errorCode.
            AppLogger.error("FenmetecApi, getToken()", e)
            return Result.failure(ApiErrorException("FenmetecApi, getToken()", e))
        }

        try {
            if (response.status.isSuccess()) {
                val data = response.body<TokenApiResponse>()
                // A 2xx reply can still carry a business error: any code other than "FP-00000"
                // yields a failure whose message and errorCode come from the body.
                if (data.result.code == "FP-00000") return Result.success(data)
                return Result.failure(ApiErrorException(data.result.message, null, data.result.code))
            }

            // For a non-2xx status the message is the status text, e.g. "404 Not Found", with the
            // decoded body as cause.
            val error = response.body<Throwable?>()
            return Result.failure(ApiErrorException(response.status.toString(), error))

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Response-decoding errors, such as a body not matching TokenApiResponse, are reported
            // the same way as transport errors.
            AppLogger.error("FenmetecApi, getToken()", e)
            return Result.failure(ApiErrorException("FenmetecApi, getToken()", e))
        }
    }


    /**
     * 2. getMyData()
     *
     * @param token String
     * @param reqBody FinanceMyDataRequest
     * @return Result<MyDataApiResponse>
     */
    suspend fun getMyData(
        token: String,
        reqBody: FinanceMyDataRequest
    ): Result<MyDataApiResponse> {
        val client: HttpClient
        val response: HttpResponse

        try {
            client = HttpClientProvider.createClient()
            // The client is closed once the request has been executed.
            response = client.use {
                client.post {
                    val finanpongUrl = environmentVarProvider["fenmetecUrl"]
                    url(finanpongUrl)
                    setBody(reqBody)
                    url { path("/file/v2/mydata") }
                    contentType(ContentType.Application.Json)
                    // The caller-supplied token is sent as a bearer credential; this is the only
                    // header getToken does not send.
                    header("Authorization", "Bearer $token")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike getToken, failures here are returned without being logged.
            return Result.failure(ApiErrorException("FenmetecApi, getMyData()", e))
        }

        try {
            if (response.status.isSuccess()) {
                val data = response.body<MyDataApiResponse>()
                if (data.result.code == "FP-00000") return Result.success(data)
                return Result.failure(ApiErrorException(data.result.message, null, data.result.code))
            }

            val error = response.body<Throwable?>()
            return Result.failure(ApiErrorException(response.status.toString(), error))

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(ApiErrorException("FenmetecApi, getMyData()", e))
        }
    }

    companion object

}
