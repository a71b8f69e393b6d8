/*
 * Keeps a local store of proposals in step with a remote API and answers queries against it.
 * buildQuery turns filter arguments into a query string that fetch, getByProposalId and
 * getFiltered pass to the DAO's findByQuery; the read methods map entities to models and wrap them
 * in Result2, turning any exception into a failure. fetch derives an updatedAfter cursor from the
 * stored active entries, asks the API for proposals and upserts what comes back. issueTicket signs
 * a request with the user's secp256k1 key, sends it, and on success upserts the returned
 * activeClient data.
 */
package app.reward2

import proposal.api.ProposalApi
import com.google.android.gms.internal.measurement.AppLogger
import credential.UserCredential
import proposal.store.ProposalRepository
import app.datastore.DelegatingPreferenceStore
import app.datetime.toInstant
import app.datetime.toRQLFormat
import net.ellazo.ConnectionException
import net.ellazo.ValidationException
import fr.acinq.secp256k1.Secp256k1
import hashing.Hashers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days
import proposal.mapper.toProposalEntity
import proposal3.ProposalEntityMapper
import okio.ByteString.Companion.toByteString
import io.realm.kotlin.query.RealmResults as ResultObservable
import app.protocol.schema.IssueTicketRequest
import app.protocol.schema.IssueTicketRequestMaterial
import app.protocol.schema.ListProposalRequest
import app.protocol.schema.Proposal
import app.common.util.Base58
import app.common.util.normalizeInstant

/**
 * Implements ConsentRepository; proposalApi serves the network calls and proposalDao holds the
 * local entities that both reads and writes go through.
 */
class ProposalRepositoryImpl(
    private val proposalApi: ProposalApi,
    private val proposalDao: ProposalRepository,
    preferenceStore: DelegatingPreferenceStore
) : ConsentRepository {

    /**
     * Joins each active filter with "AND " in a fixed order: id, active state, purposes, date
     * window, id lists. When every argument is empty, false or null the result is the empty
     * string. Example: purposes = [1, 2] alone gives " (  static.purpose == 1 OR  static.purpose
     * == 2 ) ".
     */
    override fun buildQuery(
        id: String, activeOnly: Boolean, purposes: List<Int>,
        notBefore: Instant?,
        notAfter: Instant?,
        whiteList: List<String>,
        blackList: List<String>,
    ): String {
        var query = ""

        if (id.isNotEmpty() || activeOnly || purposes.isNotEmpty() || notBefore != null || notAfter != null || whiteList.isNotEmpty() || blackList.isNotEmpty()) {
            if (id.isNotEmpty()) {
                query += "proposalId == '$id'"
            }
            if (activeOnly) {
                if (query.isNotEmpty()) {
                    query += "AND "
                }
                // An entry counts as active when its static part is present, its global status is
                // 2, it has no activeClient, and neither droughtAt nor completedAt is set.
                query += "static != null AND activeGlobal.proposalStatus == 2 AND activeClient == null " +
                        "AND activeGlobal.droughtAt == null AND activeGlobal.completedAt == null "
            }
            if (purposes.isNotEmpty()) {
                if (query.isNotEmpty()) {
                    query += "AND "
                }
                val filter = purposes.joinToString(" OR ") { purpose -> " static.purpose == $purpose" }
                query += " ( $filter ) "
            }
            // The date clause is added only when both bounds are given. It keeps proposals whose
            // static window spans the whole requested range: bounds of day 10 and day 20 match a
            // proposal valid from day 5 to day 25, but not one valid from day 12 to day 25.
            if (notBefore != null && notAfter != null) {
                if (query.isNotEmpty()) {
                    query += "AND "
                }
                query += "static.notBefore <= ${notBefore.toRQLFormat()} AND static.notAfter >= ${notAfter.toRQLFormat()} "
            }
            if (whiteList.isNotEmpty() || blackList.isNotEmpty()) {
                // A non-empty whiteList wins and blackList is then ignored. Whitelisted ids are
                // joined with OR; blacklisted ids are excluded one by one, joined with AND.
                val filter = if (whiteList.isNotEmpty()) {
                    whiteList.joinToString(" OR ") { w -> " proposalId == '$w'" }
                } else {
                    blackList.joinToString(" AND ") { b -> " proposalId != '$b'" }
                }
                if (query.isNotEmpty()) {
                    query += "AND "
                }
                query += "( $filter ) "
            }
        }

        return query
    }

    /**
     * Returns false only when the API call fails. An empty response still returns true, without
     * writing anything.
     */
    suspend fun fetch(
        accessToken: String,
        filter: ProposalFilter,
        purposes: List<Int>,
        proposalIds: List<String>
    ): Boolean {
        // 対象の Proposal の DB エントリのうち取引が完了していないエントリーのうち、もっとも古いものを取得する.
        // ただし、ActiveClient が設定されている Entry は除外する.
        // かつ、その Entry の日時の 1 日後を起点とする.
        //
        // FinishedOnly が指定されている場合は適用しない
        var updatedAfter: String? = null
        // With FinishedOnly the cursor stays null, so the request carries no updatedAfter.
        if (!filter.contains(ProposalFilter.FinishedOnly)) {
            val query = buildQuery(activeOnly = true)
            val entities = proposalDao.findByQuery(query)

            if (entities.isNotEmpty()) {
                // The active query already excludes entries with droughtAt or completedAt set, so
                // this filter repeats that condition. minBy needs at least one entry left and a
                // non-null timestamp on each.
                val oldestEntity = entities.filter { it.activeGlobal?.droughtAt == null && it.activeGlobal?.completedAt == null }
                    .minBy { it.timestamp!! }
                val updateAt = oldestEntity.timestamp?.toInstant()
                // Example: an oldest timestamp of 10:00 on one day gives a cursor of 10:00 on the
                // next day, passed through normalizeInstant and sent as its string form. A null
                // timestamp leaves updatedAfter null.
                updatedAfter = updateAt?.let { instant -> instant.plus(1.days) }?.normalizeInstant()?.toString()
            }
        }
        // Each flag is true when the caller's filter contains the matching ProposalFilter value.
        val fetchStatic = filter.contains(ProposalFilter.Static)
        val fetchActiveGlobal = filter.contains(ProposalFilter.ActiveGlobal)
        val fetchActiveClient = filter.contains(ProposalFilter.ActiveClient)
        val finishedOnly = filter.contains(ProposalFilter.FinishedOnly)

        val requestDebug = ListProposalRequest(
            updatedAfter = updatedAfter,
            fetchStatic = fetchStatic,
            fetchActiveGlobal = fetchActiveGlobal,
            fetchActiveClient = fetchActiveClient,
            finishedOnly = finishedOnly,
            purposes = purposes,
            proposalIds = proposalIds
        )
        AppLogger.verbose("ProposalRepositoryImpl, fetch() option : $filter, fetchStatic : $fetchStatic, " +
                "fetchActiveGlobal : $fetchActiveGlobal, fetchActiveClient : $fetchActiveClient, request : $requestDebug")

        AppLogger.verbose("ProposalRepositoryImpl, fetch(), lastRequestDate : $updatedAfter, request : $requestDebug")
        // getOrElse logs the error and returns false from fetch, so nothing is written on failure.
        val result = proposalApi.fetchProposals(requestDebug, accessToken).getOrElse { e ->
            AppLogger.error("ProposalRepositoryImpl(), fetch()", e)
            return false
        }.also {
            AppLogger.verbose("ProposalRepositoryImpl, fetch() result count : ${it.proposals.size} result : $it")
        }

        val proposalEntities: List<ProposalEntity> = result.proposals.map { proposalDto ->
            proposalDto.toProposalEntity()
        }
        val proposalEntityList = proposalEntities.toRealmList()
        // The caller's filter is passed to upsertAll along with the converted entities, and the
        // DAO is called only when there is at least one entity.
        if (proposalEntityList.isNotEmpty()) {
            proposalDao.upsertAll(filter, proposalEntityList)
        }
        return true
    }

    /**
     * Builds the query from the id and activeOnly and maps each match to a model. Any exception
     * becomes a Result2.Failure wrapping a ConnectionException. An empty proposalId adds no id
     * clause.
     */
    fun getByProposalId(proposalId: String, activeOnly: Boolean): Result2 {
        return try {
            val query = buildQuery(proposalId, activeOnly)
            val findByQuery = proposalDao.findByQuery(query).map { ProposalEntityMapper.toProposalModel(it) }
            Result2.Success(findByQuery)
        } catch (e: Exception) {
            Result2.Failure(ConnectionException("ProposalRepository : getAll()", e))
        }
    }

    /**
     * Hands a raw query string to the DAO and returns its results unmapped, with no error
     * wrapping.
     */
    fun query(queryString: String): ResultObservable<ProposalEntity> {
        return proposalDao.findByQuery(queryString)
    }

    /**
     * Uses the same mapping and error wrapping as getByProposalId. The date clause applies only
     * when both notBefore and notAfter are non-null.
     */
    fun getFiltered(
        activeOnly: Boolean,
        purposes: MutableList<Int>,
        notBefore: Instant?,
        notAfter: Instant?,
    ): Result2 {
        return try {
            // query 文字列の生成
            val query = buildQuery(
                activeOnly = activeOnly,
                purposes = purposes,
                notBefore  = notBefore,
                notAfter = notAfter
            )
            val findByProposalId = proposalDao.findByQuery(query).map { ProposalEntityMapper.toProposalModel(it) }
            Result2.Success(findByProposalId)
        } catch (e: Exception) {
            Result2.Failure(ConnectionException("getAll()", e))
        }
    }

    /**
     * Reads every stored entity through getAll rather than a query string.
     */
    fun getAll3(): Result2 {
        return try {
            val findByProposalId = proposalDao.getAll().map { ProposalEntityMapper.toProposalModel(it) }
            Result2.Success(findByProposalId)
        } catch (e: Exception) {
            Result2.Failure(ConnectionException("ProposalRepository : getAll()", e))
        }
    }

    /**
     * The material joins a fixed prefix, the user's DID, the proposal id and the current time. It
     * is signed and sent with the access token, and on success the returned activeClient is
     * stored.
     */
    suspend fun issueTicket(proposalId: String, userCredential: UserCredential): Result {
        val did = userCredential.did

        // The same createdAt string is both signed and sent inside the material.
        val createdAt = Clock.System.now().toString()

        // 署名用の素材の作成 signature material
        val requestMaterial = IssueTicketRequestMaterial(
            materialPrefix = "example.service.ticket-issue",
            did = did,
            proposalId = proposalId,
            createdAt = createdAt
        )

        // PublicKey, privateKey のパース
        val PK = Base58.decodeBase58(userCredential.publicKey)
        // Both keys are held Base58-encoded and are decoded to raw bytes here.
        val SK = Base58.decodeBase58(userCredential.privateKey)

        // 署名素材のエンコード
        val materialEncoded = requestMaterial.encode()

        // RequestMaterial
        val materialHex = Base58.toHexString(materialEncoded)
        // The hash input is the hex text of the encoded material, taken as UTF-8 bytes, not the
        // encoded bytes themselves.
        val materialHashBytes = Hashers.Default.hash(materialHex.encodeToByteArray())

        // sign
        val proof = Secp256k1.sign(materialHashBytes, SK)
        // Recovers a public key with recovery id 0 and compares its hex form with the parsed
        // stored key. A match appends 27; otherwise 28 is appended.
        val recoveredPK = Base58.toHexString(Secp256k1.ecdsaRecover(proof, materialHashBytes, 0))
        val recovery = if (recoveredPK.equals(Base58.toHexString(Secp256k1.pubkeyParse(PK)))) 27
        else 27 + 1
        // The signature sent is the signature bytes followed by the single recovery byte.
        val Z = (proof + byteArrayOf(recovery.toByte())).toByteString()

        val request = IssueTicketRequest(
            issueTicketRequestMaterial = requestMaterial,
            signature = Z
        )

        val response = proposalApi.issueTicket(request, userCredential.accessToken ?: "")

        // Failures return Result.Error. A ValidationException is passed through as is; any other
        // error is wrapped in a new ValidationException.
        response.onFailure { e ->
            return when (e) {
                is ValidationException -> {
                    Result.Error(e)
                }
                else -> {
                    Result.Error(ValidationException("ProposalRepository, issueTicket", e))
                }
            }
        }

        // DB に　Proposal 情報を追加（or　更新）する.
        val payload = response.getOrThrow()
        // Only proposalId and activeClient are set, so the upsert under the ActiveClient filter
        // carries just the client-side part.
        val proposal = Proposal(proposalId = payload.proposalId, activeClient = payload.activeClient)
        val entity = proposal.toProposalEntity()
        val realmList = realmListOf(entity)
        proposalDao.upsertAll(ProposalFilter.ActiveClient, realmList)

        // Returns the API payload itself, not the stored entity.
        return Result.Success(payload)
    }

    companion object
}
