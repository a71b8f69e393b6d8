/*
 * Turns two binary-encoded HTTP calls to a data-market server into Kotlin Result values instead of
 * thrown errors. Each method encodes its request, posts it through the shared OpenApiClient and
 * checks the HTTP status. It then reads the whole body as bytes and decodes it with the response
 * type's ADAPTER. Cancellation is rethrown, and any other exception, including a decode failure,
 * becomes a failed Result.
 */
package app.datamarket

import app.protocol.schema.GetPiAccessTokenRequest
import app.protocol.schema.GetPiAccessTokenResponse
import app.protocol.schema.ResultCode
import app.protocol.schema.UploadPiRequest
import app.protocol.schema.UploadPiResponse
import io.ktor.util.reflect.typeInfo
import com.google.android.gms.internal.measurement.AppLogger
import errors.FailureException
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import net.ellazo.OpenApiClient
import net.ellazo.ServerException

class DataMarketApiImpl(
    private val openApi: OpenApiClient,
) : DataMarketApi {

    /**
     * Succeeds only when the status is 2xx and the decoded resultCode equals STATUS_SUCCESS.
     * Either check failing yields a ServerException.
     */
    override suspend fun uploadPi(
        authorization: String,
        baseUrl: String,
        uploadPiRequest: UploadPiRequest,
    ): Result<UploadPiResponse> = try {
        // Uses the caller's baseUrl, and the authorization string is sent as the token.
        val response = openApi.fetchPost(
            baseUrl = baseUrl,
            path = "/pi/upload",
            body = uploadPiRequest.encode(),
            token = authorization,
        )

        if (!response.status.isSuccess()) {
            Result.failure(
                ServerException(
                    "DataMarketApiImpl, uploadPi, response.status, description : ${response.status.description}, value : ${response.status.value}",
                )
            )
        } else {
            val receiveByteArray = response.call.body(typeInfo<ByteArray>()) as ByteArray
            val result = UploadPiResponse.ADAPTER.decode(receiveByteArray)
            // A 2xx reply can still carry an application-level failure, so the decoded resultCode
            // is attached as errorInfo.
            if (result.resultCode != ResultCode.STATUS_SUCCESS) Result.failure(
                ServerException(
                    "DataMarketApiImpl, uploadPi, response.status, description : ${response.status.description}, value : ${response.status.value}",
                    cause = null,
                    errorInfo = result.resultCode,
                )
            ) else Result.success(result)
        }
    } catch (e: CancellationException) {
        // Rethrown ahead of the generic catch so cancellation is not turned into a failed Result.
        throw e
    } catch (e: Exception) {
        Result.failure(ServerException("DataMarketApiImpl, uploadPi", e))
    }

    /**
     * Unlike uploadPi, any 2xx reply counts as success; no result code inside the decoded message
     * is checked.
     */
    override suspend fun getPiAccessToken(
        getPiAccessTokenRequest: GetPiAccessTokenRequest,
        pdsId: String,
    ): Result<GetPiAccessTokenResponse> {
        return try {
            val response = openApi.postToDefaultUrl(
                "/v3/auth/pi-token",
                getPiAccessTokenRequest.encode(),
                pdsId,
            )

            if (!response.status.isSuccess()) {
                AppLogger.error(response.status.description)
                Result.failure(FailureException("PiTokenApiImpl, getPiToken, response.status.description : ${response.status.description}"))
            } else {
                val receiveByteArray = response.call.body(typeInfo<ByteArray>()) as ByteArray
                val result = GetPiAccessTokenResponse.ADAPTER.decode(receiveByteArray)
                Result.success(result)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception without a message gives an empty message, but the original is kept as
            // the cause.
            Result.failure(FailureException(e.message ?: "", e))
        }
    }
}
