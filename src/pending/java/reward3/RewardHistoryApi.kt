package reward3

import app.protocol.schema.ListRewardHistoryRequest
import app.protocol.schema.ListRewardHistoryResponse
import net.ellazo.OpenApiClient
import net.ellazo.TimeoutException
import un.h0_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RewardHistoryApi(
    private val openApi: OpenApiClient,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getRewardHistory(
        request: ListRewardHistoryRequest,
        protoGroup: String,
    ): Result<ListRewardHistoryResponse> {
        // Never throws: any exception from the post or the decode comes back as a failed Result
        // wrapping a TimeoutException, with the original as cause.
        return try {
            val httpResponse = openApi.postToDefaultUrl(
                path = "/v3/reward/history",
                requestBody = request.encode(),
                protoGroup = protoGroup,
            )
            // When this check rejects the status, the body is not decoded, and the failure message
            // carries the status description.
            if (!h0_2.a(httpResponse.h())) {
                return Result.failure(
                    TimeoutException(
                        withMessage = "RewardHistoryApi, getRewardHistory(), response.status.description : ${httpResponse.h().b}"
                    )
                )
            }
            // The body is read as raw bytes and decoded with the protobuf adapter
            val byteArrayType = typeOf<ByteArray>()
            return Result.success(
                ListRewardHistoryResponse.ADAPTER.decode(
                    httpResponse.b().a(fp.b_2.a(ByteArray::class, byteArrayType.javaType, byteArrayType)) as ByteArray
                )
            )
        } catch (exception: Exception) {
            Result.failure(TimeoutException(withMessage = "RewardHistoryApi, getRewardHistory()", withCause = exception))
        }
    }

}
