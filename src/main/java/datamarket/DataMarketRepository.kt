/*
 * Implements ConsentRepository by wrapping the data market and ticket APIs and returning Kotlin
 * Result values. Query building is handed to the proposal repository unchanged. Issue counts come
 * from the ticket API, and access tokens and uploads go through the data market API. Callers pass
 * the authorization string on each call, and the class keeps no state beyond its three
 * collaborators.
 */
package datamarket

import kotlinx.datetime.Instant
import app.datamarket.DataMarketApi
import app.error.NetworkException
import app.protocol.schema.GetPiAccessTokenRequest
import app.protocol.schema.UploadPiRequest
import app.protocol.schema.UploadPiResponse
import app.reward2.ConsentRepository
import app.reward2.ProposalRepositoryImpl
import app.ticket.api.TicketApiV2
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream
import net.ellazo.ServerException
import okio.ByteString.Companion.toByteString
import ticket.count.TicketCountRequest

class DataMarketRepository(val dataMarketApi: DataMarketApi, val ticketApiV2: TicketApiV2, val proposalRepositoryImpl: ProposalRepositoryImpl):
    ConsentRepository {

    override fun buildQuery(id: String, includeAllCategory: Boolean, purposes: List<Int>, startTimeInclusive: Instant?, endTimeInclusive: Instant?, whiteList: List<String>, blackList: List<String>): String {
        return proposalRepositoryImpl.buildQuery(id, includeAllCategory, purposes, startTimeInclusive, endTimeInclusive, whiteList, blackList)
    }

    suspend fun getIssueCount(issueId: String): Result<Int> {
        val response = ticketApiV2.getIssueCount(TicketCountRequest("dataMarket"), issueId)
        // If the call succeeds but has no result body, the count is zero. A failure without an
        // exception is replaced by a NetworkException that names this method.
        val result = if (response.isSuccess) {
            Result.success(response.getOrNull()?.result ?: 0)
        } else {
            Result.failure(response.exceptionOrNull() ?: NetworkException("DataMarketRepository, getIssueCount()"))
        }
        return result
    }

    /**
     * The success value is the access token string obtained for pdsId. A failure carries the API's
     * own exception.
     */
    suspend fun fetchDetails(pdsId: String, authorization: String): Result<String> {
        val piAccessTokenRequest = GetPiAccessTokenRequest(pdsId)
        val accessTokenResponse = dataMarketApi.getPiAccessToken(piAccessTokenRequest, authorization)
        val result = if (accessTokenResponse.isSuccess) {
            Result.success(accessTokenResponse.getOrThrow().accessToken)
        } else {
            Result.failure(accessTokenResponse.exceptionOrNull()!!)
        }
        return result
    }

    suspend fun uploadCompressed(
        authorization: String,
        proposalId: String,
        pdsId: String,
        endpointSuffix: String,
        jsonlContent: String
    ): Result<UploadPiResponse> {
        // The payload is sent gzip-compressed (UTF-8 text).
        val compressedBytes = ByteArrayOutputStream().use { outputStream ->
            BufferedWriter(
                OutputStreamWriter(GZIPOutputStream(outputStream), Charsets.UTF_8)
            ).use { writer ->
                writer.write(jsonlContent)
            }
            // This is read only after the writer's use block has closed the stream chain. Closing
            // it finishes the gzip stream and writes its trailer, so reading earlier would give
            // truncated data.
            outputStream.toByteArray()
        }
        val uploadRequest = UploadPiRequest(
            pdsId = pdsId,
            proposalId = proposalId,
            gzippedPayload = compressedBytes.toByteString()
        )
        val uploadResponse = dataMarketApi.uploadPi(authorization, endpointSuffix, uploadRequest)
        val wrappedResponse = if (uploadResponse.isSuccess) {
            uploadResponse
        } else {
            Result.failure(
                uploadResponse.exceptionOrNull().let {
                    // A ServerException passes through as it is. Any other error becomes a new
                    // ServerException with a prefixed message and the original's cause, not the
                    // original itself. For example, an error with the message "timeout" gives
                    // "DataMarketApiException : timeout".
                    it as? ServerException ?: ServerException(
                        "DataMarketApiException : ${it?.message}",
                        it?.cause
                    )
                }
            )
        }
        return wrappedResponse
    }
}
