package reward3

import app.protocol.schema.ListRewardHistoryRequest
import app.protocol.schema.ListRewardHistoryResponse
import net.ellazo.OpenApiClient
import net.ellazo.TimeoutException
import io.ktor.http.isSuccess
import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

class RewardHistoryApi(
    private val openApi: OpenApiClient,
) {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmName("getRewardHistory")
    suspend fun getRewardHistory(
        request: ListRewardHistoryRequest,
        protoGroup: String,
    ): Result<ListRewardHistoryResponse> {
        // Throws only on cancellation: any other exception from the post or the decode comes back as a failed Result
        // wrapping a TimeoutException, with the original as cause.
        return try {
            val httpResponse = openApi.postToDefaultUrl(
                path = "/v3/reward/history",
                requestBody = request.encode(),
                protoGroup = protoGroup,
            )
            // When this check rejects the status, the body is not decoded, and the failure message
            // carries the status description.
            if (!httpResponse.status.isSuccess()) {
                return Result.failure(
                    TimeoutException(
                        message = "RewardHistoryApi, getRewardHistory(), response.status.description : ${httpResponse.status.description}"
                    )
                )
            }
            // The body is read as raw bytes and decoded with the protobuf adapter
            val byteArrayType = typeOf<ByteArray>()
            return Result.success(
                ListRewardHistoryResponse.ADAPTER.decode(
                    httpResponse.call.body(TypeInfo(ByteArray::class, byteArrayType.javaType, byteArrayType)) as ByteArray
                )
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.failure(TimeoutException(message = "RewardHistoryApi, getRewardHistory()", cause = exception))
        }
    }

}
