/*
 * Fetches a member's info by posting an encoded MemberInfoRequest to a fixed path through
 * OpenApiClient, then decoding the reply bytes with GmoResponse.ADAPTER. A non-success HTTP status
 * and any thrown exception both become an OpenApiException failure inside Result.
 */
package api.memberinfo

import app.protocol.schema.GmoResponse
import app.protocol.schema.MemberInfoRequest
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import net.ellazo.OpenApiClient
import net.ellazo.OpenApiException

class MemberInfoRepository(private val openApi: OpenApiClient) {
    /**
     * Any failure comes back inside Result; nothing but cancellation is thrown to the caller.
     */
    @JvmName("getMemberInfo")
    suspend fun getMemberInfo(
        memberInfoRequest: MemberInfoRequest,
        memberId: String,
    ): Result<GmoResponse> {
        return try {
            val response = openApi.postToDefaultUrl(
                PATH_MEMBER_INFO,
                memberInfoRequest.encode(),
                memberId
            )
            // A non-success status returns before the body is read, so the decoder never sees an
            // error payload.
            if (!response.status.isSuccess()) {
                return Result.failure(
                    OpenApiException(
                        "GMOMemberInfoApi, getMemberId(), response.status : ${response.status}"
                    )
                )
            }
            // The body is read as raw bytes because the adapter decodes from a ByteArray; a
            // malformed payload throws here and is caught by the generic catch below.
            val bytes: ByteArray = response.body()
            Result.success(GmoResponse.ADAPTER.decode(bytes))
        } catch (e: CancellationException) {
            // This catch must come before the Exception catch, because CancellationException is
            // itself an Exception and would otherwise be wrapped as a failure.
            throw e
        } catch (e: Exception) {
            Result.failure(OpenApiException("GMOMemberInfoApi, getMemberId()", e))
        }
    }

    companion object {
        private const val PATH_MEMBER_INFO = "/gmor/member-info"
    }
}
