package app.protocol.schema

import kotlin.reflect.KClass

class ProposalActiveClient(
    @JvmField val proposalClientStatus: ProposalStatus = ProposalStatus.PROPOSAL_CLIENT_BEGIN,
    @JvmField val issueRequestedAt: String? = null,
    @JvmField val issuedAt: String? = null,
    @JvmField val rewardedCompletelyAt: String? = null,
    uploadStatus: List<ProposalDataUploadStatus> = emptyList(),
    @JvmField val ticketId: String? = null,
    @JvmField val filtering: ProposalFiltering? = null,
    @JvmField val ticketFromMyd2: Boolean = false,
    @JvmField val enterprisePromotionClient: EnterprisePromotionClient? = null,
    unknownFields: l50.j_2 = l50.j_2.e
) : com.squareup.wire.a_2(ADAPTER, unknownFields) {
    /**
     * The stored list is the result of lm.b_2.b, not necessarily the constructor argument itself.
     * equals, hashCode and toString all read this property.
     */
    @JvmField val uploadStatus: List<ProposalDataUploadStatus> = lm.b_2.b("uploadStatus", uploadStatus)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProposalActiveClient) return false
        // b() is compared as well as the named fields, so matching fields alone do not make two
        // instances equal.
        if (b() != other.b()) return false
        if (proposalClientStatus != other.proposalClientStatus) return false
        if (issueRequestedAt != other.issueRequestedAt) return false
        if (issuedAt != other.issuedAt) return false
        if (rewardedCompletelyAt != other.rewardedCompletelyAt) return false
        if (uploadStatus != other.uploadStatus) return false
        if (ticketId != other.ticketId) return false
        if (filtering != other.filtering) return false
        if (ticketFromMyd2 != other.ticketFromMyd2) return false
        if (enterprisePromotionClient != other.enterprisePromotionClient) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in c, with 0 meaning not yet computed. A hash that works out to 0 is
        // recomputed on every call.
        var result = c
        if (result == 0) {
            result = b().hashCode()
            result = result * 37 + proposalClientStatus.hashCode()
            result = result * 37 + (issueRequestedAt?.hashCode() ?: 0)
            result = result * 37 + (issuedAt?.hashCode() ?: 0)
            result = result * 37 + (rewardedCompletelyAt?.hashCode() ?: 0)
            result = result * 37 + uploadStatus.hashCode()
            result = result * 37 + (ticketId?.hashCode() ?: 0)
            result = result * 37 + (filtering?.hashCode() ?: 0)
            result = result * 37 + ticketFromMyd2.hashCode()
            result = result * 37 + (enterprisePromotionClient?.hashCode() ?: 0)
            c = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "proposalClientStatus=$proposalClientStatus"
        // Null fields and an empty uploadStatus are left out. proposalClientStatus and
        // ticketFromMyd2 are always printed, even at their defaults.
        if (issueRequestedAt != null) result += """issueRequestedAt=$issueRequestedAt"""
        if (issuedAt != null) result += """issuedAt=$issuedAt"""
        if (rewardedCompletelyAt != null) result += """rewardedCompletelyAt=$rewardedCompletelyAt"""
        if (uploadStatus.isNotEmpty()) result += "uploadStatus=$uploadStatus"
        if (ticketId != null) result += """ticketId=$ticketId"""
        if (filtering != null) result += "filtering=$filtering"
        result += "ticketFromMyd2=$ticketFromMyd2"
        if (enterprisePromotionClient != null) result += "enterprisePromotionClient=$enterprisePromotionClient"
        return result.joinToString(", ", prefix = "ProposalActiveClient{", postfix = "}")
    }

    class ProposalActiveClientAdapter(
        type: KClass<*>
    ) : km.d_2<ProposalActiveClient>(km.b_2.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalActiveClient", km.f0_2.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun i(value: ProposalActiveClient): Int {
            var size = value.b().h()
            // Field 1 is omitted at PROPOSAL_CLIENT_BEGIN and field 8 when false, which matches
            // the decoder's starting values. The nullable string and message fields get no check
            // here and are passed to their adapters as they are, null included. Every condition
            // must match e and f, or the size will not equal the bytes written.
            if (value.proposalClientStatus != ProposalStatus.PROPOSAL_CLIENT_BEGIN) size += ProposalStatus.ADAPTER.j(1, value.proposalClientStatus)
            size += km.d_2.r.j(2, value.issueRequestedAt)
            size += km.d_2.r.j(3, value.issuedAt)
            size += km.d_2.r.j(4, value.rewardedCompletelyAt)
            // The repeated field goes through ADAPTER.b() rather than ADAPTER, and is handed over
            // as one whole list.
            size += ProposalDataUploadStatus.ADAPTER.b().j(5, value.uploadStatus)
            size += km.d_2.r.j(6, value.ticketId)
            size += ProposalFiltering.ADAPTER.j(7, value.filtering)
            if (value.ticketFromMyd2) size += km.d_2.g.j(8, value.ticketFromMyd2)
            size += EnterprisePromotionClient.ADAPTER.j(9, value.enterprisePromotionClient)
            return size
        }

        override fun e(writer: km.c0_2, value: ProposalActiveClient) {
            if (value.proposalClientStatus != ProposalStatus.PROPOSAL_CLIENT_BEGIN) ProposalStatus.ADAPTER.g(writer, 1, value.proposalClientStatus)
            km.d_2.r.g(writer, 2, value.issueRequestedAt)
            km.d_2.r.g(writer, 3, value.issuedAt)
            km.d_2.r.g(writer, 4, value.rewardedCompletelyAt)
            ProposalDataUploadStatus.ADAPTER.b().g(writer, 5, value.uploadStatus)
            km.d_2.r.g(writer, 6, value.ticketId)
            ProposalFiltering.ADAPTER.g(writer, 7, value.filtering)
            if (value.ticketFromMyd2) km.d_2.g.g(writer, 8, value.ticketFromMyd2)
            EnterprisePromotionClient.ADAPTER.g(writer, 9, value.enterprisePromotionClient)
            writer.a(value.b())
        }

        override fun f(writer: km.e0_2, value: ProposalActiveClient) {
            writer.d(value.b())
            // This mirrors e: b() comes first, then fields 9 down to 1, with the same skip
            // conditions. A new field must be added to i, e, f and c together.
            EnterprisePromotionClient.ADAPTER.h(writer, 9, value.enterprisePromotionClient)
            if (value.ticketFromMyd2) km.d_2.g.h(writer, 8, value.ticketFromMyd2)
            ProposalFiltering.ADAPTER.h(writer, 7, value.filtering)
            km.d_2.r.h(writer, 6, value.ticketId)
            ProposalDataUploadStatus.ADAPTER.b().h(writer, 5, value.uploadStatus)
            km.d_2.r.h(writer, 4, value.rewardedCompletelyAt)
            km.d_2.r.h(writer, 3, value.issuedAt)
            km.d_2.r.h(writer, 2, value.issueRequestedAt)
            if (value.proposalClientStatus != ProposalStatus.PROPOSAL_CLIENT_BEGIN) ProposalStatus.ADAPTER.h(writer, 1, value.proposalClientStatus)
        }

        override fun c(reader: km.b0_2): ProposalActiveClient {
            // The starting values equal the constructor defaults, so a field missing from the
            // input decodes to its default.
            var proposalClientStatus: ProposalStatus = ProposalStatus.PROPOSAL_CLIENT_BEGIN
            var issueRequestedAt: String? = null
            var issuedAt: String? = null
            var rewardedCompletelyAt: String? = null
            val uploadStatus = mutableListOf<ProposalDataUploadStatus>()
            var ticketId: String? = null
            var filtering: ProposalFiltering? = null
            var ticketFromMyd2 = false
            var enterprisePromotionClient: EnterprisePromotionClient? = null
            val unknownFields = reader.d()
            while (true) {
                // Reading stops at -1, and unmatched tags are passed to reader.j.
                when (val tag = reader.g()) {
                    -1 -> break
                    // An unrecognised enum value is kept as an unknown varint field.
                    1 -> try { proposalClientStatus = ProposalStatus.ADAPTER.c(reader) } catch (e: km.d_2.b_2) { reader.a(tag, km.b_2.VARINT, e.a.toLong()) }
                    2 -> issueRequestedAt = km.d_2.r.c(reader)
                    3 -> issuedAt = km.d_2.r.c(reader)
                    4 -> rewardedCompletelyAt = km.d_2.r.c(reader)
                    // Each occurrence of tag 5 is appended. For every other tag, a later
                    // occurrence overwrites the earlier one.
                    5 -> uploadStatus += ProposalDataUploadStatus.ADAPTER.c(reader)
                    6 -> ticketId = km.d_2.r.c(reader)
                    7 -> filtering = ProposalFiltering.ADAPTER.c(reader)
                    8 -> ticketFromMyd2 = km.d_2.g.c(reader)
                    9 -> enterprisePromotionClient = EnterprisePromotionClient.ADAPTER.c(reader)
                    else -> reader.j(tag)
                }
            }
            return ProposalActiveClient(
                proposalClientStatus = proposalClientStatus,
                issueRequestedAt = issueRequestedAt,
                issuedAt = issuedAt,
                rewardedCompletelyAt = rewardedCompletelyAt,
                uploadStatus = uploadStatus,
                ticketId = ticketId,
                filtering = filtering,
                ticketFromMyd2 = ticketFromMyd2,
                enterprisePromotionClient = enterprisePromotionClient,
                unknownFields = reader.e(unknownFields)
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: km.d_2<ProposalActiveClient> = ProposalActiveClientAdapter(ProposalActiveClient::class)
    }
}
