/*
 * Defines an immutable protobuf message on the Wire runtime, holding a query template id, an
 * optional expected query result, and any unknown fields read from the wire. The companion ADAPTER
 * does all serialization: it sizes, writes in forward or reverse order, reads and redacts
 * instances, and hands the nested result to ElasticSearchQueryResult.ADAPTER. Field 1 is the id
 * and field 2 the result. Defaults are left out on write and restored on read. Equality and
 * hashing cover both fields and the unknown bytes, and the hash is cached in the base class.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ElasticSearchSingleCondition(
    val queryTemplateId: String = "",
    val expectedValue: ElasticSearchQueryResult? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ElasticSearchSingleCondition, Nothing>(ADAPTER, unknownFields) {

    // No builder exists for this message
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElasticSearchSingleCondition) return false
        // Unknown bytes count toward equality, so two messages that differ only in unrecognized
        // fields from the wire are unequal.
        if (unknownFields != other.unknownFields) return false
        if (queryTemplateId != other.queryTemplateId) return false
        if (expectedValue != other.expectedValue) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means not yet computed, so a hash that really is 0
        // is worked out again on each call. A null expectedValue contributes 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + queryTemplateId.hashCode()
            result = result * 37 + expectedValue.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """queryTemplateId=$queryTemplateId"""
        if (expectedValue != null) result += """expectedValue=$expectedValue"""
        return result.joinToString(prefix = "ElasticSearchSingleCondition{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ElasticSearchSingleCondition> = object : ProtoAdapter<ElasticSearchSingleCondition>(
            FieldEncoding.LENGTH_DELIMITED, 
            ElasticSearchSingleCondition::class, 
            "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ElasticSearchSingleCondition", 
            Syntax.PROTO_3, 
            null, 
            "OpenApiServerV3DataTypes.proto"
        ) {
            override fun encodedSize(value: ElasticSearchSingleCondition): Int {
                var size = value.unknownFields.size
                // Proto3 omits default values, so an empty id adds nothing, while the id "ab" adds
                // 1 tag byte, 1 length byte and 2 data bytes, which makes 4.
                if (value.queryTemplateId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.queryTemplateId)
                if (value.expectedValue != null) size += ElasticSearchQueryResult.ADAPTER.encodedSizeWithTag(2, value.expectedValue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ElasticSearchSingleCondition) {
                if (value.queryTemplateId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.queryTemplateId)
                if (value.expectedValue != null) ElasticSearchQueryResult.ADAPTER.encodeWithTag(writer, 2, value.expectedValue)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so the fields go in reversed order
            // and come out as field 1, field 2, then the unknown bytes, matching the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, value: ElasticSearchSingleCondition) {
                writer.writeBytes(value.unknownFields)
                if (value.expectedValue != null) ElasticSearchQueryResult.ADAPTER.encodeWithTag(writer, 2, value.expectedValue)
                if (value.queryTemplateId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.queryTemplateId)
            }

            override fun decode(reader: ProtoReader): ElasticSearchSingleCondition {
                var queryTemplateId = ""
                var expectedValue: ElasticSearchQueryResult? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message. A repeated tag overwrites the earlier
                    // value, so the last occurrence wins.
                    if (tag == -1) break
                    when (tag) {
                        1 -> queryTemplateId = ProtoAdapter.STRING.decode(reader)
                        2 -> expectedValue = ElasticSearchQueryResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ElasticSearchSingleCondition(queryTemplateId, expectedValue, unknownFields)
            }

            // Keeps the id, redacts the nested result if there is one and drops the unknown
            // fields.
            override fun redact(value: ElasticSearchSingleCondition): ElasticSearchSingleCondition {
                return ElasticSearchSingleCondition(
                    queryTemplateId = value.queryTemplateId,
                    expectedValue = value.expectedValue?.let { ElasticSearchQueryResult.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
