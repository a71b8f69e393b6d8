/*
 * Posts encoded schema requests to two fixed paths through OpenApiClient and decodes the byte body
 * with the schema ADAPTERs, returning each outcome as a Result. Non-success HTTP statuses and
 * thrown exceptions become failures: ConnectionException for the proposal list, and
 * ValidationException for ticket issuing. CancellationException is rethrown so that coroutine
 * cancellation still propagates.
 */
package proposal.api

import app.protocol.schema.IssueTicketRequest
import app.protocol.schema.ListProposalRequest
import app.protocol.schema.ListProposalResponse
import app.protocol.schema.Payload
import app.protocol.schema.ResultCode
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import net.ellazo.ConnectionException
import net.ellazo.OpenApiClient
import net.ellazo.ValidationException

internal class ProposalApiImpl(private val openApi: OpenApiClient) : ProposalApi {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchProposals(request: ListProposalRequest, accessToken: String): Result<ListProposalResponse> = try {
        val response = openApi.postToDefaultUrl("/v3/proposal/list", request.encode(), accessToken)
        if (!response.status.isSuccess()) {
            Result.failure(ConnectionException("ProposalApiImpl, getProposal(), response.status.description : ${response.status.description}"))
        } else {
            val body = response.body<ByteArray>()
            val listProposalResponse = ListProposalResponse.ADAPTER.decode(body)
            Result.success(listProposalResponse)
        }
    } catch (e: CancellationException) {
        // Must stay before the general catch, because CancellationException is an Exception and
        // would otherwise be turned into a failed Result, which would stop cancellation from
        // reaching the caller.
        throw e
    } catch (e: Exception) {
        // Any other exception from posting, reading the body or decoding becomes a ConnectionException
        // failure, with the cause kept.
        Result.failure(ConnectionException("ProposalApiImpl, getProposal", e))
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun issueTicket(req: IssueTicketRequest, accessToken: String): Result<Payload> {
        return try {
            val resp = openApi.postToDefaultUrl("/v3/ticket/issue", req.encode(), accessToken)

            if (!resp.status.isSuccess()) {
                Result.failure(
                    ValidationException(
                        "ProposalApiImpl, issueTicket(), response status : ${resp.status.description}"
                    )
                )
            } else {
                val payload = Payload.ADAPTER.decode(resp.body<ByteArray>())
                // A missing resultCode is treated like STATUS_SUCCESS. Any other code fails with
                // that code attached as errorInfo, even though the HTTP status itself was a
                // success.
                if ( payload.resultCode == null || payload.resultCode == ResultCode.STATUS_SUCCESS) {
                    Result.success(payload)
                } else {
                    Result.failure(
                        ValidationException(
                            "ProposalApiImpl, issueTicket(), response status : ${resp.status.description}",
                            errorInfo = payload.resultCode
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions from posting, reading or decoding become a ValidationException with the
            // cause kept, not a ConnectionException as in fetchProposals.
            Result.failure(ValidationException("ProposalApiImpl, issueTicket()", cause = e))
        }
    }
}
