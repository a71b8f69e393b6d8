/*
 * Holds a protobuf message made of a ProposalStatus2 value, seven optional strings and an optional
 * Int count, with its Wire adapter. Decode fills nine locals from tags 1 to 9 and builds the
 * immutable message at end of input. An enum number that ProposalStatus2 does not know is kept
 * among the unknown fields instead of failing the read. The status is left out of the output when
 * it equals PROPOSAL_GLOBAL_BEGIN, while the other fields are written whenever they are non-null,
 * so an empty string or a zero still reaches the wire. Both encode methods and encodedSize must
 * cover the same fields so that the length prefix of an embedded instance is right.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass
import okio.ByteString

// 활성화된 글로벌 공모이벤트 객체
class ProposalActiveGlobal(
    @JvmField val proposalStatus: ProposalStatus2 = ProposalStatus2.PROPOSAL_GLOBAL_BEGIN,
    @JvmField val registeredAt: String? = null,
    @JvmField val activatedAt: String? = null,
    @JvmField val revokedAt: String? = null,
    @JvmField val droughtAt: String? = null,
    @JvmField val completedAt: String? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val deactivatedAt: String? = null,
    @JvmField val totalIssued: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProposalActiveGlobal, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, and this always throws; new values come from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProposalActiveGlobal) return false
        // Null and an empty string differ here, as they do on the wire, since encode writes any
        // non-null string.
        if (unknownFields != other.unknownFields) return false
        if (proposalStatus != other.proposalStatus) return false
        if (registeredAt != other.registeredAt) return false
        if (activatedAt != other.activatedAt) return false
        if (revokedAt != other.revokedAt) return false
        if (droughtAt != other.droughtAt) return false
        if (completedAt != other.completedAt) return false
        if (updatedAt != other.updatedAt) return false
        if (deactivatedAt != other.deactivatedAt) return false
        if (totalIssued != other.totalIssued) return false
        return true
    }

    /**
     * Each nullable field adds 0 when null, so null and a value whose hash is 0, such as
     * totalIssued = 0, add the same amount. equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + proposalStatus.hashCode()
            result = result * 37 + (registeredAt?.hashCode() ?: 0)
            result = result * 37 + (activatedAt?.hashCode() ?: 0)
            result = result * 37 + (revokedAt?.hashCode() ?: 0)
            result = result * 37 + (droughtAt?.hashCode() ?: 0)
            result = result * 37 + (completedAt?.hashCode() ?: 0)
            result = result * 37 + (updatedAt?.hashCode() ?: 0)
            result = result * 37 + (deactivatedAt?.hashCode() ?: 0)
            result = result * 37 + (totalIssued?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        // The status is printed even at its default; every other field appears only when non-null.
        arrayList.add("proposalStatus=$proposalStatus")
        registeredAt?.let { arrayList.add("registeredAt=${sanitize(it)}") }
        activatedAt?.let { arrayList.add("activatedAt=${sanitize(it)}") }
        revokedAt?.let { arrayList.add("revokedAt=${sanitize(it)}") }
        droughtAt?.let { arrayList.add("droughtAt=${sanitize(it)}") }
        completedAt?.let { arrayList.add("completedAt=${sanitize(it)}") }
        updatedAt?.let { arrayList.add("updatedAt=${sanitize(it)}") }
        deactivatedAt?.let { arrayList.add("deactivatedAt=${sanitize(it)}") }
        totalIssued?.let { arrayList.add("totalIssued=$it") }
        return arrayList.joinToString(", ", "ProposalActiveGlobal{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProposalActiveGlobalAdapter = run {
            val varintEncoding = FieldEncoding.VARINT
            val messageClass = ProposalActiveGlobal::class
            val proto2Syntax = Syntax.PROTO_2
            ProposalActiveGlobalAdapter(messageClass)
        }
    }

    class ProposalActiveGlobalAdapter(messageClass: KClass<ProposalActiveGlobal>) : ProtoAdapter<ProposalActiveGlobal>(FieldEncoding.LENGTH_DELIMITED, messageClass, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalActiveGlobal", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun decode(reader: ProtoReader): ProposalActiveGlobal {
            // Starts at PROPOSAL_GLOBAL_BEGIN, the value encode leaves out, so a missing tag 1
            // decodes back to it.
            var proposalStatus: ProposalStatus2 = ProposalStatus2.PROPOSAL_GLOBAL_BEGIN
            var registeredAt: String? = null
            var activatedAt: String? = null
            var revokedAt: String? = null
            var droughtAt: String? = null
            var completedAt: String? = null
            var updatedAt: String? = null
            var deactivatedAt: String? = null
            var totalIssued: Int? = null
            val token = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> return ProposalActiveGlobal(proposalStatus, registeredAt, activatedAt, revokedAt, droughtAt, completedAt, updatedAt, deactivatedAt, totalIssued, reader.endMessageAndGetUnknownFields(token))
                    // An unrecognised enum number raises EnumConstantNotFoundException. The number
                    // is then stored as an unknown varint under tag 1, so proposalStatus keeps its
                    // earlier value and re-encoding writes the original number back through
                    // unknownFields.
                    1 -> try {
                        proposalStatus = ProposalStatus2.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> registeredAt = ProtoAdapter.STRING.decode(reader)
                    3 -> activatedAt = ProtoAdapter.STRING.decode(reader)
                    4 -> revokedAt = ProtoAdapter.STRING.decode(reader)
                    5 -> droughtAt = ProtoAdapter.STRING.decode(reader)
                    6 -> completedAt = ProtoAdapter.STRING.decode(reader)
                    // Tag 7 is the Int count, read as a proto int32, while tags 8 and 9 are
                    // strings, so the constructor's field order does not follow tag numbers.
                    7 -> totalIssued = ProtoAdapter.INT32.decode(reader)
                    8 -> updatedAt = ProtoAdapter.STRING.decode(reader)
                    9 -> deactivatedAt = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
        }

        override fun encode(writer: ProtoWriter, value: ProposalActiveGlobal) {
            // encodeWithTag writes nothing for null, so each nullable field appears only when set,
            // while a non-null empty string or 0 is still written. Tag 7 goes out after 8 and 9;
            // protobuf readers accept fields in any order, and decode here matches by tag.
            if (value.proposalStatus != ProposalStatus2.PROPOSAL_GLOBAL_BEGIN) ProposalStatus2.ADAPTER.encodeWithTag(writer, 1, value.proposalStatus)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.registeredAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.activatedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.revokedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.droughtAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.completedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.updatedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.deactivatedAt)
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.totalIssued)
            writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ProposalActiveGlobal) {
            // The calls run in the opposite order, so the bytes read tags 1, 2, 3, 4, 5, 6, 8, 9,
            // 7 and then the unknown bytes, the same as the forward encode.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.totalIssued)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.deactivatedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.updatedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.completedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.droughtAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.revokedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.activatedAt)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.registeredAt)
            if (value.proposalStatus != ProposalStatus2.PROPOSAL_GLOBAL_BEGIN) ProposalStatus2.ADAPTER.encodeWithTag(writer, 1, value.proposalStatus)
        }

        override fun encodedSize(value: ProposalActiveGlobal): Int {
            var size = value.unknownFields.size
            // encodedSizeWithTag counts 0 for null, mirroring encode. For example, with only
            // totalIssued = 5 set, the size is 1 key byte for tag 7 plus 1 varint byte, 2 bytes in
            // all.
            if (value.proposalStatus != ProposalStatus2.PROPOSAL_GLOBAL_BEGIN) size += ProposalStatus2.ADAPTER.encodedSizeWithTag(1, value.proposalStatus)
            return size + ProtoAdapter.STRING.encodedSizeWithTag(2, value.registeredAt) +
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.activatedAt) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.revokedAt) +
                ProtoAdapter.STRING.encodedSizeWithTag(5, value.droughtAt) +
                ProtoAdapter.STRING.encodedSizeWithTag(6, value.completedAt) +
                ProtoAdapter.STRING.encodedSizeWithTag(8, value.updatedAt) +
                ProtoAdapter.STRING.encodedSizeWithTag(9, value.deactivatedAt) +
                ProtoAdapter.INT32.encodedSizeWithTag(7, value.totalIssued)
        }

        /**
         * Fields are copied unchanged and only unknownFields are cleared, which also discards any
         * unrecognised status number that decode stored there.
         */
        override fun redact(value: ProposalActiveGlobal): ProposalActiveGlobal = ProposalActiveGlobal(
            proposalStatus = value.proposalStatus,
            registeredAt = value.registeredAt,
            activatedAt = value.activatedAt,
            revokedAt = value.revokedAt,
            droughtAt = value.droughtAt,
            completedAt = value.completedAt,
            updatedAt = value.updatedAt,
            deactivatedAt = value.deactivatedAt,
            totalIssued = value.totalIssued,
            unknownFields = ByteString.EMPTY
        )
    }
}
