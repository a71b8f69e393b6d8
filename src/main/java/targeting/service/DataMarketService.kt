package targeting.service

import app.datastore.DelegatingPreferenceStore
import app.error.ConnectionException
import app.protocol.schema.Payload
import app.protocol.schema.UploadPiResponse
import app.reward2.ProposalFilter
import app.reward2.Result
import app.reward2.RewardType
import app.sort.ProposalQuery
import app.targeting.TargetingRepository
import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import credential.UserCredential
import datamarket.DataMarketRepository
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import proposal3.DataMarketProposal
import proposal3.DataMarketReceipt
import userinfo.UserInfoRepository

/**
 * The data market: its proposals on offer, the user's sales (receipts), the ticket count, and the
 * sale itself (ticket issue, then the upload of the data the proposal asks for).
 */
class DataMarketService(
    val dataMarketRepository: DataMarketRepository,
    private val accessTokenRepository: AccessTokenRepository,
    val userInfoRepository: UserInfoRepository,
    val targetingRepository: TargetingRepository,
    private val delegatingPreferenceStore: DelegatingPreferenceStore,
) {
    private val proposalRepository get() = dataMarketRepository.proposalRepositoryImpl

    /** What a sale gave: the issued ticket, or the error that stopped it. */
    class SellResult(val data: Payload? = null, val error: Throwable? = null)

    /** The stored data-market proposals still on offer (not yet sold by this user). */
    fun getProposals(): List<DataMarketProposal> =
        proposalRepository.query(
            proposalRepository.buildQuery(activeOnly = true, purposes = listOf(RewardType.DataMarket.code))
        ).mapNotNull { DataMarketProposal.fromEntity(it) }

    /** Syncs the data-market proposals from the server into the store, then lists them. */
    suspend fun fetchProposals(filter: ProposalFilter, proposalIds: List<String>): List<DataMarketProposal> {
        val accessToken = accessTokenRepository.refreshIfNecessary().value
        if (accessToken != null) {
            proposalRepository.fetch(accessToken, filter, listOf(RewardType.DataMarket.code), proposalIds)
        }
        return getProposals()
    }

    /** The user's sales as the store holds them, newest first. */
    fun getLocalReceipts(): List<DataMarketReceipt> =
        proposalRepository.query(proposalRepository.buildQuery(purposes = listOf(RewardType.DataMarket.code)))
            .mapNotNull { DataMarketReceipt.fromEntity(it) }
            .sortedByDescending { it.statusUpdatedAt }

    /** Syncs the user's side of the proposals from the server, then lists the sales. */
    suspend fun getReceipts(): List<DataMarketReceipt> {
        accessTokenRepository.refreshIfNecessary().value?.let { accessToken ->
            proposalRepository.fetch(accessToken, ProposalFilter.All, listOf(RewardType.DataMarket.code), emptyList())
        }
        return getLocalReceipts()
    }

    /** The ticket count last fetched, 0 before the first fetch. */
    suspend fun getTicketIssueCount(): Int = delegatingPreferenceStore.observeTicketCount().first() ?: 0

    /** Fetches the count of tickets issued to the user and keeps it; -1 when it can't be fetched. */
    suspend fun refreshTicketIssueCount(): Int {
        val accessToken = accessTokenRepository.refreshIfNecessary().value ?: return -1
        val count = dataMarketRepository.getIssueCount(accessToken).getOrElse {
            AppLogger.error("DataMarketService, refreshTicketIssueCount()", it)
            return -1
        }
        delegatingPreferenceStore.setInt(count)
        return count
    }

    /**
     * Sells the data a proposal asks for: a ticket is issued for proposal [loginId], then the rows
     * [password] (the proposal's select query) selects are uploaded to [code] (its upload url)
     * under the ticket. [birthDate] is the proposal title, for the log.
     */
    suspend fun sellData2(loginId: String, code: String, ci: UserCredential, password: String, birthDate: String): SellResult {
        val accessToken = accessTokenRepository.refreshIfNecessary().value
            ?: return SellResult(error = ConnectionException("DataMarketService, sellData(), access token null"))
        AppLogger.info("DataMarketService, sellData(), proposalId : $loginId, title : $birthDate")
        val payload = when (val ticket = proposalRepository.issueTicket(loginId, ci.copy(accessToken = accessToken))) {
            is Result.Error -> return SellResult(error = ticket.exception)
            is Result.Success -> ticket.data
        }
        val ticketId = payload.activeClient?.ticketId.orEmpty()
        uploadData(accessToken, loginId, ticketId, code, password).onFailure {
            return SellResult(error = it)
        }
        refreshTicketIssueCount()
        return SellResult(data = payload)
    }

    /**
     * Uploads the rows each query of [selectQuery] selects, one JSON line a query, to the data
     * store [pdsId] (the ticket's), with a PI token fetched for that store.
     */
    @JvmName("uploadData")
    suspend fun uploadData(
        accessToken: String,
        proposalId: String,
        pdsId: String,
        uploadUrl: String,
        selectQuery: String,
    ): kotlin.Result<UploadPiResponse> {
        val piToken = dataMarketRepository.fetchDetails(pdsId, accessToken).getOrElse { return kotlin.Result.failure(it) }
        val queries = targetingRepository.json.decodeFromString(ListSerializer(ProposalQuery.serializer()), selectQuery)
        val jsonl = queries.joinToString("\n") { targetingRepository.executeUploadDataQuery2(it).toString() }
        return dataMarketRepository.uploadCompressed(piToken, proposalId, pdsId, uploadUrl, jsonl)
    }

    companion object {
        /** The flags a resumed upload frame starts from. */
        const val INITIAL_FLAG = 0
    }
}
