// Part of the stand-in server: the open API (sign-in, proposals, tickets, rewards, PI upload, member info, JSON statistics/push/ads/PIN mail).
package standin

import advertise.banner.BannerADResponse
import advertise.banner.BannerADResult
import advertise.banner.BannerClickResponse
import advertise.banner.BannerClickResult
import advertise.banner.BannerExposeResponse
import advertise.banner.BannerExposeResult
import advertise.banner.Index
import advertise.banner.ProposalBannerADRequest
import app.common.util.Base58
import app.common.util.toHash
import app.protocol.schema.AuthTokenResponse
import app.protocol.schema.GetAuthAccessTokenRequest
import app.protocol.schema.GetAuthNonceRequest
import app.protocol.schema.GetPiAccessTokenRequest
import app.protocol.schema.GetPiAccessTokenResponse
import app.protocol.schema.GmoResponse
import app.protocol.schema.IssueTicketRequest
import app.protocol.schema.IssueTicketRequestMaterial
import app.protocol.schema.ListProposalRequest
import app.protocol.schema.ListProposalResponse
import app.protocol.schema.ListRewardHistoryRequest
import app.protocol.schema.ListRewardHistoryRequestType
import app.protocol.schema.ListRewardHistoryResponse
import app.protocol.schema.MemberInfo
import app.protocol.schema.MemberInfoRequest
import app.protocol.schema.NonceResponse
import app.protocol.schema.Payload
import app.protocol.schema.Proposal
import app.protocol.schema.ProposalActiveClient
import app.protocol.schema.ProposalActiveGlobal
import app.protocol.schema.ProposalStatic
import app.protocol.schema.ProposalStatus
import app.protocol.schema.ProposalStatus2
import app.protocol.schema.ResultCode
import app.protocol.schema.RewardTransactionContentForApp
import app.protocol.schema.UploadPiRequest
import app.protocol.schema.UploadPiResponse
import app.push.model.RegisterPushTokenRequest
import app.push.model.RegisterPushTokenResponse
import app.push.model.SendPushSettingRequest
import app.push.model.SendPushSettingResponse
import app.push.model.SendPushSettingResult
import fr.acinq.secp256k1.Secp256k1
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import io.ktor.util.pipeline.PipelineContext
import java.io.ByteArrayInputStream
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okio.ByteString.Companion.toByteString
import security.SendPinCodeRequest
import security.SendPinCodeResponse
import statistics.PushFeedbackRequest
import statistics.RecentLaunchTimeFailure
import statistics.RecentLaunchTimeFailureDetail
import statistics.RecentLaunchTimeRequest
import statistics.RecentLaunchTimeResponse
import statistics.UserInfoRequest
import ticket.count.TicketCountRequest
import ticket.count.TicketCountResponse
import ticket.count.TicketCountResult

/**
 * The open API's state: members signed in with their wallet key, proposals with the tickets issued
 * for them, rewards, uploads and whatever the app reported. Protobuf bodies use the app's schema
 * classes, JSON bodies its request/response classes.
 */
class OpenApiStandIn {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val random = SecureRandom()
    private val tokenKey = ByteArray(32).also { random.nextBytes(it) }

    /** Lifetime of an access token; the app refreshes one that ends within ten minutes. */
    @Volatile var tokenLifetimeMillis = 60 * 60 * 1000L

    /** Nonces handed out per wallet address, each good for one sign-in. */
    val nonces = ConcurrentHashMap<String, String>()
    /** The public key each wallet address (and its did) signed in with first. */
    val walletKeys = ConcurrentHashMap<String, ByteArray>()
    val didKeys = ConcurrentHashMap<String, ByteArray>()
    /** Access tokens issued, with the did they stand for. */
    val accessTokens = ConcurrentHashMap<String, String>()

    /** Proposals by id, with the time each last changed. */
    val proposals = ConcurrentHashMap<String, ProposalStatic>()
    private val proposalUpdatedAt = ConcurrentHashMap<String, Instant>()
    /** Tickets by proposal id and did. */
    val tickets = ConcurrentHashMap<String, ConcurrentHashMap<String, ProposalActiveClient>>()
    private val ticketIds = AtomicInteger(0)
    /** Reward transactions by did. */
    val rewards = ConcurrentHashMap<String, CopyOnWriteArrayList<RewardTransactionContentForApp>>()
    /** PI access tokens: token to (did, pdsId, expiry). */
    private val piTokens = ConcurrentHashMap<String, Triple<String, String, Long>>()
    /** Uploaded PI lines by "did/proposalId". */
    val uploads = ConcurrentHashMap<String, List<String>>()
    /** GMO member ids by did. */
    val memberIds = ConcurrentHashMap<String, String>()

    /** JSON reports: push tokens and settings, push feedback, launch dates, user info, PIN mails. */
    val pushTokens = ConcurrentHashMap<String, String>()
    val pushSettings = ConcurrentHashMap<String, List<Int>>()
    val pushFeedback = CopyOnWriteArrayList<PushFeedbackRequest>()
    val launchDates = ConcurrentHashMap<String, ConcurrentHashMap<Long, String>>()
    val userInfo = ConcurrentHashMap<String, UserInfoRequest>()
    val pinMails = CopyOnWriteArrayList<SendPinCodeRequest>()
    /** Banner ads by proposal id, with their exposure and click counts. */
    val bannerAds = ConcurrentHashMap<String, Index>()
    val adExposures = ConcurrentHashMap<String, AtomicInteger>()
    val adClicks = ConcurrentHashMap<String, AtomicInteger>()

    fun addProposal(proposal: ProposalStatic) {
        proposals[proposal.proposalId] = proposal
        proposalUpdatedAt[proposal.proposalId] = Instant.now()
    }

    fun install(route: Route) = with(route) {
        post("/v3/auth/nonce") {
            val request = GetAuthNonceRequest.ADAPTER.decode(call.receive<ByteArray>())
            if (request.besuAddress.isEmpty()) return@post call.respondText("", status = HttpStatusCode.BadRequest)
            val nonce = newId(16)
            nonces[request.besuAddress] = nonce
            proto(NonceResponse(nonce = nonce).encode())
        }
        post("/v3/auth/token") {
            val request = GetAuthAccessTokenRequest.ADAPTER.decode(call.receive<ByteArray>())
            val key = signIn(request) ?: return@post call.respondText("", status = HttpStatusCode.Unauthorized)
            walletKeys.putIfAbsent(request.besuAddress, key)
            didKeys.putIfAbsent(request.did, key)
            proto(AuthTokenResponse(data = issueToken(request.did)).encode())
        }
        post("/v3/proposal/list") { withDid { did ->
            val request = ListProposalRequest.ADAPTER.decode(call.receive<ByteArray>())
            proto(ListProposalResponse(proposals = listProposals(request, did)).encode())
        } }
        post("/v3/ticket/issue") { withDid { did ->
            val request = IssueTicketRequest.ADAPTER.decode(call.receive<ByteArray>())
            proto(issueTicket(request, did).encode())
        } }
        post("/v3/reward/history") { withDid { did ->
            // The history is the token's member's, whatever the request names.
            val request = ListRewardHistoryRequest.ADAPTER.decode(call.receive<ByteArray>())
            proto(rewardHistory(did, request).encode())
        } }
        post("/v3/auth/pi-token") { withDid { did ->
            val request = GetPiAccessTokenRequest.ADAPTER.decode(call.receive<ByteArray>())
            val token = newId(24)
            piTokens[token] = Triple(did, request.pdsId, System.currentTimeMillis() + 10 * 60 * 1000)
            proto(GetPiAccessTokenResponse(accessToken = token).encode())
        } }
        post("/pi/upload") {
            val (did, pdsId, expiry) = piTokens[call.request.headers["X-Auth-Token"].orEmpty()]
                ?: return@post call.respondText("", status = HttpStatusCode.Unauthorized)
            if (expiry < System.currentTimeMillis()) return@post call.respondText("", status = HttpStatusCode.Unauthorized)
            val request = UploadPiRequest.ADAPTER.decode(call.receive<ByteArray>())
            proto(UploadPiResponse(resultCode = upload(did, pdsId, request)).encode())
        }
        post("/gmor/member-info") { withDid { did ->
            val request = MemberInfoRequest.ADAPTER.decode(call.receive<ByteArray>())
            if (request.did != did) return@withDid call.respondText("", status = HttpStatusCode.Forbidden)
            val memberId = memberIds.getOrPut(did) { "M" + (memberIds.size + 100001) }
            proto(GmoResponse(memberInfo = MemberInfo(did = did, memberId = memberId, mid = request.mid)).encode())
        } }

        // JSON calls: the body is the app's request class, the answer its response class.
        post("/ticket/count") { withJson(TicketCountRequest.serializer()) { did, _ ->
            // Every ticket a member gets is a data-market ticket.
            val count = tickets.values.count { it.containsKey(did) }
            TicketCountResponse(200, "success", TicketCountResult(count)).encoded()
        } }
        post("/b2b/push/register") { withJson(RegisterPushTokenRequest.serializer()) { did, request ->
            if (request.did != did) return@withJson RegisterPushTokenResponse(403, "did does not match the token", "").encoded()
            pushTokens[did] = request.token
            RegisterPushTokenResponse(200, "success", request.token).encoded()
        } }
        post("/b2b/push/setting") { withJson(SendPushSettingRequest.serializer()) { did, request ->
            if (request.did != did) return@withJson SendPushSettingResponse(403, "did does not match the token", SendPushSettingResult("")).encoded()
            pushSettings[did] = request.callStatus
            SendPushSettingResponse(200, "success", SendPushSettingResult(request.callStatus.joinToString(","))).encoded()
        } }
        post("/connection/pushMessage") { withJson(PushFeedbackRequest.serializer()) { _, request ->
            pushFeedback += request
            envelope("true")
        } }
        post("/connection/recent-date") { withJson(RecentLaunchTimeRequest.serializer()) { did, request ->
            // A date that is not "yyyy-MM-dd HH:mm:ss", or an id already stored, is handed back as failed.
            val stored = launchDates.getOrPut(did) { ConcurrentHashMap() }
            val failed = request.recentDates.filter { date ->
                runCatching { LocalDateTime.parse(date.date, launchDateFormat) }.isFailure || stored.putIfAbsent(date.id, date.date) != null
            }
            RecentLaunchTimeResponse(200, "success", RecentLaunchTimeFailure(failed.map { RecentLaunchTimeFailureDetail(it.id) })).encoded()
        } }
        post("/connection/info") { withJson(UserInfoRequest.serializer()) { did, request ->
            userInfo[did] = request
            envelope("true")
        } }
        post("/security/unlock") { withJson(SendPinCodeRequest.serializer()) { did, request ->
            // The mail goes out as asked: to the target address, with the content the app wrote.
            if (request.did != did || !request.target.contains('@')) return@withJson SendPinCodeResponse(400, "invalid target", "").encoded()
            pinMails += request
            SendPinCodeResponse(200, "success", request.target).encoded()
        } }
        post("/b2b/advertisement/v2/appIndex") { withJson(ProposalBannerADRequest.serializer()) { _, request ->
            val ad = bannerAds[request.proposalId]?.takeIf { it.approved }
            BannerADResponse(200, "success", BannerADResult(ad != null, ad ?: Index())).encoded()
        } }
        post("/b2b/advertisement/v2/expsAd") { withJson(ProposalBannerADRequest.serializer()) { _, request ->
            val known = bannerAds.containsKey(request.proposalId)
            if (known) adExposures.getOrPut(request.proposalId) { AtomicInteger() }.incrementAndGet()
            BannerExposeResponse(200, "success", BannerExposeResult(known)).encoded()
        } }
        post("/b2b/advertisement/v2/clickAd") { withJson(ProposalBannerADRequest.serializer()) { _, request ->
            val known = bannerAds.containsKey(request.proposalId)
            if (known) adClicks.getOrPut(request.proposalId) { AtomicInteger() }.incrementAndGet()
            BannerClickResponse(200, "success", BannerClickResult(known)).encoded()
        } }
    }

    /** The did an access token stands for, or null when it is not one of ours or has run out. */
    fun didOf(token: String?): String? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (parts[2] != sign("${parts[0]}.${parts[1]}")) return null
        val payload = json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        if (payload["exp"]!!.jsonPrimitive.content.toLong() < System.currentTimeMillis()) return null
        return payload["data"]!!.jsonPrimitive.content
    }

    /**
     * The key that signed the sign-in request: the signature covers the hash of "world.myd.login."
     * and the verify code, with v = 27 + recovery id; the nonce must be the one handed out.
     */
    private fun signIn(request: GetAuthAccessTokenRequest): ByteArray? = runCatching {
        if (request.nonce.isEmpty() || nonces.remove(request.besuAddress) != request.nonce) return null
        val checksum = "world.myd.login.".toByteArray(Charsets.UTF_8).plus(unhex(request.verifyCode)).toHash()
        val key = recover(unhex(request.signature), checksum) ?: return null
        val bound = walletKeys[request.besuAddress] ?: didKeys[request.did]
        key.takeIf { bound == null || it.contentEquals(bound) }
    }.getOrNull()

    private fun recover(signature: ByteArray, hash: ByteArray): ByteArray? {
        if (signature.size != 65) return null
        val compact = signature.copyOf(64)
        val key = Secp256k1.ecdsaRecover(compact, hash, signature[64] - 27)
        return key.takeIf { Secp256k1.verify(compact, hash, it) }
    }

    private fun issueToken(did: String): String {
        val header = encode64("""{"alg":"HS256","typ":"JWT"}""")
        val payload = encode64(json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), kotlinx.serialization.json.buildJsonObject {
            put("role", kotlinx.serialization.json.JsonPrimitive("member"))
            put("data", kotlinx.serialization.json.JsonPrimitive(did))
            put("exp", kotlinx.serialization.json.JsonPrimitive(System.currentTimeMillis() + tokenLifetimeMillis))
            put("jti", kotlinx.serialization.json.JsonPrimitive(newId(8)))
        }))
        return "$header.$payload.${sign("$header.$payload")}".also { accessTokens[it] = did }
    }

    private fun listProposals(request: ListProposalRequest, did: String): List<Proposal> {
        val since = request.updatedAfter?.let { runCatching { Instant.parse(it) }.getOrNull() }
        return proposals.values
            .filter { request.purposes.isEmpty() || it.purpose in request.purposes }
            .filter { request.proposalIds.isEmpty() || it.proposalId in request.proposalIds }
            .filter { since == null || proposalUpdatedAt[it.proposalId]!!.isAfter(since) }
            .filter { !request.finishedOnly || globalStatus(it) == ProposalStatus2.PROPOSAL_FINISHED }
            .sortedBy { it.proposalId }
            .map { static ->
                Proposal(
                    proposalId = static.proposalId,
                    staticPolicy = static.takeIf { request.fetchStatic },
                    activeGlobal = activeGlobal(static).takeIf { request.fetchActiveGlobal },
                    activeClient = activeClient(static, did).takeIf { request.fetchActiveClient },
                )
            }
    }

    private fun globalStatus(proposal: ProposalStatic): ProposalStatus2 {
        val now = Instant.now()
        return when {
            proposal.notBefore.isNotEmpty() && now.isBefore(Instant.parse(proposal.notBefore)) -> ProposalStatus2.PROPOSAL_REGISTERED
            proposal.notAfter.isNotEmpty() && now.isAfter(Instant.parse(proposal.notAfter)) -> ProposalStatus2.PROPOSAL_FINISHED
            proposal.maxIssuable != null && issuedCount(proposal) >= proposal.maxIssuable -> ProposalStatus2.PROPOSAL_TICKET_UNAVAILABLE
            else -> ProposalStatus2.PROPOSAL_ACTIVATED
        }
    }

    private fun issuedCount(proposal: ProposalStatic) = tickets[proposal.proposalId]?.size ?: 0

    private fun activeGlobal(proposal: ProposalStatic) = ProposalActiveGlobal(
        proposalStatus = globalStatus(proposal),
        registeredAt = proposalUpdatedAt[proposal.proposalId].toString(),
        activatedAt = proposal.notBefore.ifEmpty { null },
        updatedAt = proposalUpdatedAt[proposal.proposalId].toString(),
        totalIssued = issuedCount(proposal),
    )

    /** The member's side of a proposal: its ticket, none before one is issued (the app lists those as on offer). */
    private fun activeClient(proposal: ProposalStatic, did: String) = tickets[proposal.proposalId]?.get(did)

    /**
     * The material must be the member's own, signed with the key the member signed in with (hash
     * of the material's hex text, v = 27 + recovery id), for a proposal that is open and not yet
     * drained, once per did.
     */
    private fun issueTicket(request: IssueTicketRequest, did: String): Payload {
        val material = request.issueTicketRequestMaterial ?: return Payload(resultCode = ResultCode.ERR_INVALID_FORMAT)
        if (material.did != did || material.materialPrefix != "example.service.ticket-issue") {
            return Payload(resultCode = ResultCode.ERR_INVALID_ARGUMENT, proposalId = material.proposalId)
        }
        val hash = Base58.toHexString(IssueTicketRequestMaterial.ADAPTER.encode(material)).encodeToByteArray().toHash()
        val key = recover(request.signature.toByteArray(), hash)
        if (key == null || !key.contentEquals(didKeys[did])) return Payload(resultCode = ResultCode.ERR_CANNOT_ISSUE_TICKET, proposalId = material.proposalId)
        val proposal = proposals[material.proposalId] ?: return Payload(resultCode = ResultCode.ERR_FAILED_TO_GET_PROPOSAL, proposalId = material.proposalId)
        val issued = tickets.getOrPut(proposal.proposalId) { ConcurrentHashMap() }
        val code = when (globalStatus(proposal)) {
            ProposalStatus2.PROPOSAL_REGISTERED -> ResultCode.ERR_NOT_VALID_BEFORE_PROPOSAL
            ProposalStatus2.PROPOSAL_FINISHED -> ResultCode.ERR_EXPIRED_PROPOSAL
            ProposalStatus2.PROPOSAL_TICKET_UNAVAILABLE -> ResultCode.ERR_DROUGHT_PROPOSAL
            else -> if (issued.containsKey(did)) ResultCode.ERR_ALREADY_ISSUED_BY_DID else null
        }
        if (code != null) return Payload(resultCode = code, proposalId = proposal.proposalId)
        val ticket = ProposalActiveClient(
            proposalClientStatus = ProposalStatus.PROPOSAL_ISSUED,
            issueRequestedAt = material.createdAt,
            issuedAt = Instant.now().toString(),
            ticketId = "T" + ticketIds.incrementAndGet(),
        )
        issued[did] = ticket
        proposalUpdatedAt[proposal.proposalId] = Instant.now()
        return Payload(resultCode = ResultCode.STATUS_SUCCESS, proposalId = proposal.proposalId, activeClient = ticket)
    }

    /** The member's data for a ticketed proposal: stored once, then the proposal's reward is paid. */
    private fun upload(did: String, pdsId: String, request: UploadPiRequest): ResultCode {
        if (request.pdsId != pdsId) return ResultCode.ERR_INVALID_ARGUMENT
        val proposal = proposals[request.proposalId] ?: return ResultCode.ERR_FAILED_TO_GET_PROPOSAL
        val ticket = tickets[proposal.proposalId]?.get(did) ?: return ResultCode.ERR_FAILED_TO_GET_TICKET
        if (ticket.proposalClientStatus == ProposalStatus.PROPOSAL_REWARDED) return ResultCode.ERR_ALREADY_REWARDED
        val lines = runCatching {
            GZIPInputStream(ByteArrayInputStream(request.gzippedPayload.toByteArray())).bufferedReader().readLines()
        }.getOrElse { return ResultCode.ERR_INVALID_FORMAT }
        uploads["$did/${proposal.proposalId}"] = lines.filter { it.isNotBlank() }
        val now = Instant.now().toString()
        tickets[proposal.proposalId]!![did] = ProposalActiveClient(
            proposalClientStatus = ProposalStatus.PROPOSAL_REWARDED,
            issueRequestedAt = ticket.issueRequestedAt,
            issuedAt = ticket.issuedAt,
            rewardedCompletelyAt = now,
            ticketId = ticket.ticketId,
        )
        proposalUpdatedAt[proposal.proposalId] = Instant.now()
        val amount = proposal.rewardPolicy?.amount ?: 0
        if (amount != 0) {
            val title = proposal.content?.contentDescription?.title.orEmpty()
            rewards.getOrPut(did) { CopyOnWriteArrayList() } += RewardTransactionContentForApp(amount = amount.toLong(), createdAt = now, category = "Data Market", title = title)
        }
        return ResultCode.STATUS_SUCCESS
    }

    /** Transactions in (startAt, endAt], newest first, a page at a time when a page size is given. */
    private fun rewardHistory(did: String, request: ListRewardHistoryRequest): ListRewardHistoryResponse {
        val all = rewards[did].orEmpty()
        val start = request.startAt.takeIf { it.isNotEmpty() }?.let { Instant.parse(it) }
        val end = request.endAt.takeIf { it.isNotEmpty() }?.let { Instant.parse(it) }
        val chosen = all
            .filter { tx -> Instant.parse(tx.createdAt).let { (start == null || it.isAfter(start)) && (end == null || !it.isAfter(end)) } }
            .filter {
                when (request.requestType) {
                    ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_SAVE -> it.amount > 0
                    ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_USE -> it.amount < 0
                    else -> true
                }
            }
            .sortedByDescending { it.createdAt }
        val page = if (request.pageSize > 0) chosen.drop(request.pageSize * request.pageNum).take(request.pageSize) else chosen
        // Points last a year: what was earned between eleven and twelve months ago runs out within a month.
        val now = Instant.now()
        val expiring = all.filter { it.amount > 0 && Instant.parse(it.createdAt).let { t -> t.isBefore(now.minusSeconds(335L * 86400)) && t.isAfter(now.minusSeconds(365L * 86400)) } }
        return ListRewardHistoryResponse(balance = all.sumOf { it.amount }, amountExpiresWithinOneMonth = expiring.sumOf { it.amount }, transactions = page)
    }

    private suspend fun PipelineContext<Unit, ApplicationCall>.withDid(block: suspend (String) -> Unit) {
        val did = didOf(call.request.headers["X-Auth-Token"]) ?: return call.respondText("", status = HttpStatusCode.Unauthorized)
        block(did)
    }

    private suspend fun <T> PipelineContext<Unit, ApplicationCall>.withJson(serializer: KSerializer<T>, block: suspend (String, T) -> String) {
        withDid { did ->
            val request = json.decodeFromString(serializer, call.receiveText())
            call.respondText(block(did, request), ContentType.Application.Json)
        }
    }

    private suspend fun PipelineContext<Unit, ApplicationCall>.proto(bytes: ByteArray) =
        call.respondBytes(bytes, ContentType("application", "x-protobuf"))

    private inline fun <reified T> T.encoded(): String = json.encodeToString(serializer<T>(), this)

    private fun envelope(data: String) = """{"status":200,"message":"success","data":$data}"""

    private fun sign(text: String): String = Mac.getInstance("HmacSHA256")
        .apply { init(SecretKeySpec(tokenKey, "HmacSHA256")) }
        .doFinal(text.toByteArray()).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun encode64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    private fun unhex(hex: String) = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun newId(bytes: Int) = Base58.toHexString(ByteArray(bytes).also { random.nextBytes(it) })

    /** Loads proposals and banner ads from the data files (lists of ProposalStatic and Index). */
    fun load(proposalFile: java.io.File, adFile: java.io.File) {
        if (proposalFile.isFile) (json.parseToJsonElement(proposalFile.readText()) as JsonArray).forEach { addProposal(WireJson.decode(ProposalStatic::class, it)) }
        if (adFile.isFile) json.decodeFromString<List<Index>>(adFile.readText()).forEach { bannerAds[it.proposalId] = it }
    }

    companion object {
        private val launchDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
