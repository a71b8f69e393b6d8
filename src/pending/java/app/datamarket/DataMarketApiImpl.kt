package app.datamarket

import app.protocol.schema.GetPiAccessTokenRequest
import app.protocol.schema.GetPiAccessTokenResponse
import app.protocol.schema.ResultCode
import app.protocol.schema.UploadPiRequest
import app.protocol.schema.UploadPiResponse
import app.typeinfo.typeInfo
import com.google.android.gms.internal.measurement.z5_2
import errors.FailureException
import httputil.isSuccessful
import net.ellazo.OpenApiClient
import net.ellazo.ServerException

class DataMarketApiImpl(
    private val openApi: OpenApiClient,
) : DataMarketApi {

    override suspend fun uploadPi(
        proposalId: String,
        pdsId: String,
        uploadPiRequest: UploadPiRequest,
    ): Result<UploadPiResponse> = try {
        val response = openApi.fetchPost(
            proposalId = proposalId,
            uri = "/pi/upload",
            requestData = uploadPiRequest.encode(),
            pdsId = pdsId,
        )

        if (!response.status.isSuccessful) {
            Result.failure(
                ServerException(
                    "DataMarketApiImpl, uploadPi, response.status, description : ${response.status.description}, value : ${response.status.value}",
                )
            )
        } else {
            // The body is read as raw bytes and decoded with the generated ADAPTER, so a malformed
            // body throws into the catch below.
            val receiveByteArray = response.apiCall.receive(typeInfo<ByteArray>()) as ByteArray
            val result = UploadPiResponse.ADAPTER.decode(receiveByteArray)
            // A successful HTTP status alone is not enough. The decoded resultCode must be
            // STATUS_SUCCESS, and any other code is carried as errorCode.
            if (result.resultCode != ResultCode.STATUS_SUCCESS) Result.failure(
                ServerException(
                    "DataMarketApiImpl, uploadPi, response.status, description : ${response.status.description}, value : ${response.status.value}",
                    cause = null,
                    errorCode = result.resultCode,
                )
            ) else Result.success(result)
        }
    } catch (e: Exception) {
        // Network or decode errors become a failed Result wrapped with this context, so callers
        // get a failed Result instead of an exception.
        Result.failure(ServerException("DataMarketApiImpl, uploadPi", e))
    }

    override suspend fun getPiToken(
        getPiAccessTokenRequest: GetPiAccessTokenRequest,
        pdsId: String,
    ): Result<GetPiAccessTokenResponse> {
        return try {
            val response = openApi.postToDefaultUrl(
                uri = "/v3/auth/pi-token",
                requestData = getPiAccessTokenRequest.encode(),
                pdsId = pdsId,
            )

            if (!response.status.isSuccessful) {
                z5_2.d(response.status.description)
                Result.failure(FailureException("PiTokenApiImpl, getPiToken, response.status.description : ${response.status.description}"))
            } else {
                val receiveByteArray = response.apiCall.receive(typeInfo<ByteArray>()) as ByteArray
                val result = GetPiAccessTokenResponse.ADAPTER.decode(receiveByteArray)
                Result.success(result)
            }
        } catch (e: Exception) {
            // A null message becomes an empty string, and the original exception stays as the
            // cause.
            Result.failure(FailureException(e.message ?: "", e))
        }
    }
}
