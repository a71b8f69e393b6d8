package proposal.api

import app.protocol.schema.IssueTicketRequest
import app.protocol.schema.ListProposalRequest
import app.protocol.schema.ListProposalResponse
import app.protocol.schema.Payload

/**
 * The open API's proposal calls: the proposal list and the ticket issued for a proposal.
 */
interface ProposalApi {
    suspend fun fetchProposals(request: ListProposalRequest, accessToken: String): Result<ListProposalResponse>

    suspend fun issueTicket(req: IssueTicketRequest, accessToken: String): Result<Payload>
}
