package app.protocol.schema

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The proposal list request goes out and its response comes back through the schema adapters.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListProposalResponseTest {
    @Test
    fun requestAndResponseSurviveTheirAdapters() {
        val request = ListProposalRequest(updatedAfter = "2024-01-01T00:00:00Z", fetchActiveClient = true, purposes = listOf(600, 602))
        assertEquals(request, ListProposalRequest.ADAPTER.decode(request.encode()))

        val client = ProposalActiveClient(
            proposalClientStatus = ProposalStatus.PROPOSAL_ISSUED,
            uploadStatus = listOf(ProposalDataUploadStatus(oneTimeId = "o1")),
            ticketFromMyd2 = true,
        )
        val response = ListProposalResponse(proposals = listOf(Proposal(proposalId = "p1", activeClient = client)))
        val decoded = ListProposalResponse.ADAPTER.decode(ListProposalResponse.ADAPTER.encode(response))
        assertEquals(response, decoded)
        assertEquals(ProposalStatus.PROPOSAL_ISSUED, decoded.proposals[0].activeClient!!.proposalClientStatus)
    }
}
