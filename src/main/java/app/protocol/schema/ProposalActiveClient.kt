/*
 * Defines an immutable proto3 message with an enum field, four nullable strings, a repeated list
 * of nested messages, two nullable nested messages and a Boolean, plus the Wire ProtoAdapter that
 * encodes and decodes it. encodedSize and both encode methods must agree on which fields they
 * write. They skip the enum at PROPOSAL_CLIENT_BEGIN and the Boolean when it is false, and they
 * hand the nullable fields to their adapters whether set or not. decode starts every local at the
 * same values and collects repeated entries into a mutable list that goes to the constructor. It
 * keeps unrecognised tags and unknown enum numbers in unknownFields. redact rebuilds the value
 * through each nested adapter's redact and drops unknownFields.
 */
package app.protocol.schema

import com.squareup.wire.Message
import okio.ByteString
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import kotlin.reflect.KClass

/**
 * The nullable strings default to null rather than an empty string, so null and "" stay distinct:
 * an empty string is still written and decodes back as "", while null writes nothing.
 */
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
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProposalActiveClient, Nothing>(ADAPTER, unknownFields) {
    /**
     * newBuilder has return type Nothing and always throws, so a copy with changed fields must go
     * through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * The stored list is the result of immutableCopyOf, not necessarily the constructor argument itself.
     * equals, hashCode and toString all read this property.
     */
    @JvmField val uploadStatus: List<ProposalDataUploadStatus> = immutableCopyOf("uploadStatus", uploadStatus)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProposalActiveClient) return false
        // unknownFields is compared as well as the named fields, so matching fields alone do not make two
        // instances equal.
        if (unknownFields != other.unknownFields) return false
        if (proposalClientStatus != other.proposalClientStatus) return false
        if (issueRequestedAt != other.issueRequestedAt) return false
        if (issuedAt != other.issuedAt) return false
        if (rewardedCompletelyAt != other.rewardedCompletelyAt) return false
        // The lists are equal only when they hold the same elements in the same order, and each
        // element is compared with its own equals.
        if (uploadStatus != other.uploadStatus) return false
        if (ticketId != other.ticketId) return false
        if (filtering != other.filtering) return false
        if (ticketFromMyd2 != other.ticketFromMyd2) return false
        if (enterprisePromotionClient != other.enterprisePromotionClient) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed. A hash that works out to 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + proposalClientStatus.hashCode()
            // A null field adds 0, the same as an empty string, whose hashCode is 0, so null and
            // "" hash alike even though equals tells them apart.
            result = result * 37 + (issueRequestedAt?.hashCode() ?: 0)
            result = result * 37 + (issuedAt?.hashCode() ?: 0)
            result = result * 37 + (rewardedCompletelyAt?.hashCode() ?: 0)
            result = result * 37 + uploadStatus.hashCode()
            result = result * 37 + (ticketId?.hashCode() ?: 0)
            result = result * 37 + (filtering?.hashCode() ?: 0)
            // Boolean.hashCode adds 1231 for true and 1237 for false.
            result = result * 37 + ticketFromMyd2.hashCode()
            result = result * 37 + (enterprisePromotionClient?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "proposalClientStatus=$proposalClientStatus"
        // The nullable strings and nested messages appear only when non-null and the list only
        // when non-empty, while proposalClientStatus and ticketFromMyd2 are always listed; a
        // ticketId that is set but empty prints as ticketId=.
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

    /**
     * The adapter is declared LENGTH_DELIMITED, so when this message is a field of another
     * message, its encoded bytes go out behind a length prefix equal to encodedSize.
     */
    class ProposalActiveClientAdapter(
        type: KClass<*>
    ) : ProtoAdapter<ProposalActiveClient>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalActiveClient", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun encodedSize(value: ProposalActiveClient): Int {
            var size = value.unknownFields.size
            // Field 1 is omitted at PROPOSAL_CLIENT_BEGIN and field 8 when false, which matches
            // the decoder's starting values. The nullable string and message fields get no check
            // here and are passed to their adapters as they are, null included. Every condition
            // must match both encodes, or the size will not equal the bytes written.
            if (value.proposalClientStatus != ProposalStatus.PROPOSAL_CLIENT_BEGIN) size += ProposalStatus.ADAPTER.encodedSizeWithTag(1, value.proposalClientStatus)
            // A null string adds nothing here and writes nothing in encode, but an empty string
            // still costs a key byte and a zero-length byte, 2 bytes in all.
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.issueRequestedAt)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.issuedAt)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rewardedCompletelyAt)
            // The repeated field goes through ADAPTER.asRepeated() rather than ADAPTER, and is handed over
            // as one whole list.
            size += ProposalDataUploadStatus.ADAPTER.asRepeated().encodedSizeWithTag(5, value.uploadStatus)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ticketId)
            size += ProposalFiltering.ADAPTER.encodedSizeWithTag(7, value.filtering)
            // A true flag costs a key byte and a one-byte varint, 2 bytes, while false costs
            // nothing and decodes back as false.
            if (value.ticketFromMyd2) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ticketFromMyd2)
            // A nested message costs a key byte, a varint of its own encoded size and that many
            // bytes, so a nested value of 10 bytes adds 12.
            size += EnterprisePromotionClient.ADAPTER.encodedSizeWithTag(9, value.enterprisePromotionClient)
            return size
        }

        override fun encode(writer: ProtoWriter, value: ProposalActiveClient) {
            if (value.proposalClientStatus != ProposalStatus.PROPOSAL_CLIENT_BEGIN) ProposalStatus.ADAPTER.encodeWithTag(writer, 1, value.proposalClientStatus)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.issueRequestedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.issuedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rewardedCompletelyAt)
            // Each list element is written as its own tag-5 record in list order, so an empty list
            // writes nothing and decode rebuilds the order by appending.
            ProposalDataUploadStatus.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.uploadStatus)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ticketId)
            ProposalFiltering.ADAPTER.encodeWithTag(writer, 7, value.filtering)
            if (value.ticketFromMyd2) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ticketFromMyd2)
            EnterprisePromotionClient.ADAPTER.encodeWithTag(writer, 9, value.enterprisePromotionClient)
            // unknownFields is written after all known fields, so bytes kept from decode come back
            // with the same content, though not always in their old position among the known
            // fields.
            writer.writeBytes(value.unknownFields)
        }

        /**
         * ReverseProtoWriter builds its output from the end backward, so this reversed call order
         * yields the same bytes as the forward encode.
         */
        override fun encode(writer: ReverseProtoWriter, value: ProposalActiveClient) {
            writer.writeBytes(value.unknownFields)
            // This mirrors the forward encode: unknownFields comes first, then fields 9 down to 1, with the same skip
            // conditions. A new field must be added to encodedSize, both encodes and decode together.
            EnterprisePromotionClient.ADAPTER.encodeWithTag(writer, 9, value.enterprisePromotionClient)
            if (value.ticketFromMyd2) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ticketFromMyd2)
            ProposalFiltering.ADAPTER.encodeWithTag(writer, 7, value.filtering)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ticketId)
            ProposalDataUploadStatus.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.uploadStatus)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rewardedCompletelyAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.issuedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.issueRequestedAt)
            if (value.proposalClientStatus != ProposalStatus.PROPOSAL_CLIENT_BEGIN) ProposalStatus.ADAPTER.encodeWithTag(writer, 1, value.proposalClientStatus)
        }

        override fun decode(reader: ProtoReader): ProposalActiveClient {
            // Each local starts at the value a missing tag must produce: PROPOSAL_CLIENT_BEGIN and
            // false, which encode omits, and null or an empty list for the fields that write
            // nothing when unset.
            var proposalClientStatus: ProposalStatus = ProposalStatus.PROPOSAL_CLIENT_BEGIN
            var issueRequestedAt: String? = null
            var issuedAt: String? = null
            var rewardedCompletelyAt: String? = null
            val uploadStatus = mutableListOf<ProposalDataUploadStatus>()
            var ticketId: String? = null
            var filtering: ProposalFiltering? = null
            var ticketFromMyd2 = false
            var enterprisePromotionClient: EnterprisePromotionClient? = null
            val unknownFields = reader.beginMessage()
            while (true) {
                // Reading stops at -1, and unmatched tags are passed to reader.readUnknownField.
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    // An unrecognised enum value is kept as an unknown varint field.
                    1 -> try { proposalClientStatus = ProposalStatus.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                    // A repeated tag 2 overwrites the earlier value, so the last occurrence wins,
                    // and the same holds for every single-valued field here.
                    2 -> issueRequestedAt = ProtoAdapter.STRING.decode(reader)
                    3 -> issuedAt = ProtoAdapter.STRING.decode(reader)
                    4 -> rewardedCompletelyAt = ProtoAdapter.STRING.decode(reader)
                    // Unlike the single fields, tag 5 appends, so each occurrence adds one element
                    // in the order it is read.
                    5 -> uploadStatus += ProposalDataUploadStatus.ADAPTER.decode(reader)
                    6 -> ticketId = ProtoAdapter.STRING.decode(reader)
                    7 -> filtering = ProposalFiltering.ADAPTER.decode(reader)
                    8 -> ticketFromMyd2 = ProtoAdapter.BOOL.decode(reader)
                    9 -> enterprisePromotionClient = EnterprisePromotionClient.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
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
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        /**
         * Nested messages are redacted through their own adapters, each list element on its own
         * and the nullable ones only when non-null, and this message's unknownFields is replaced
         * by ByteString.EMPTY.
         */
        override fun redact(value: ProposalActiveClient): ProposalActiveClient = ProposalActiveClient(
            proposalClientStatus = value.proposalClientStatus,
            issueRequestedAt = value.issueRequestedAt,
            issuedAt = value.issuedAt,
            rewardedCompletelyAt = value.rewardedCompletelyAt,
            uploadStatus = value.uploadStatus.map(ProposalDataUploadStatus.ADAPTER::redact),
            ticketId = value.ticketId,
            filtering = value.filtering?.let(ProposalFiltering.ADAPTER::redact),
            ticketFromMyd2 = value.ticketFromMyd2,
            enterprisePromotionClient = value.enterprisePromotionClient?.let(EnterprisePromotionClient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }

    /**
     * The one adapter instance for this class, which the constructor passes to the Message
     * superclass.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProposalActiveClient> = ProposalActiveClientAdapter(ProposalActiveClient::class)
    }
}
