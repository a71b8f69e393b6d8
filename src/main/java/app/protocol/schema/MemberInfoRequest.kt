/*
 * Models a request that carries two string identifiers, did and mid, and converts it to and from
 * the protobuf wire format. Adapter.decode collects the tagged strings and builds an instance.
 * Both encode overloads and encodedSize skip any identifier equal to "" and append the unknown
 * bytes kept from decoding. The message uses the shared ADAPTER through its base class.
 */
package app.protocol.schema

import com.squareup.wire.Message
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass

/**
 * Both fields default to "", which is also what decode yields when a tag is missing, so an empty
 * identifier and an absent one cannot be told apart.
 */
class MemberInfoRequest(
    val did: String = "",
    val mid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MemberInfoRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemberInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (did != other.did) return false
        if (mid != other.mid) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached as in the other messages: 0 marks an uncomputed hash, and a result of 0 is
        // recomputed each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + did.hashCode()
            result = result * 37 + mid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both identifiers are printed even when empty, since neither can be null.
        result += """did=${sanitize(did)}"""
        result += """mid=${sanitize(mid)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "GMORMemberInfoRequest{",
            postfix = "}"
        )
    }


    class Adapter(
        type: KClass<MemberInfoRequest>
    ) : ProtoAdapter<MemberInfoRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GMORMemberInfoRequest",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3.proto"
    ) {
        // Decodes a message from the reader.
        override fun decode(reader: ProtoReader): MemberInfoRequest {
            var did: String = ""
            var mid: String = ""
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which
            // returns the bytes of every tag not handled below.
            val unknownFields = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> did = ProtoAdapter.STRING.decode(reader)
                    2 -> mid = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return MemberInfoRequest(
                did = did,
                mid = mid,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        // Encodes fields in tag order.
        override fun encode(writer: ProtoWriter, value: MemberInfoRequest) {
            // The check for "" must match the ones in the reverse encode and encodedSize, or the computed size disagrees with
            // the bytes written.
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.did)
            if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mid)
            // Unknown bytes go last, after the known fields, so a decoded message re-encodes with
            // its unparsed fields kept.
            writer.writeBytes(value.unknownFields)
        }

        // Encodes fields in reverse tag order.
        override fun encode(writer: ReverseProtoWriter, value: MemberInfoRequest) {
            writer.writeBytes(value.unknownFields)
            if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mid)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.did)
        }

        // Returns the encoded size of the message.
        override fun encodedSize(value: MemberInfoRequest): Int {
            var size = value.unknownFields.size
            // For example, did "ab" and mid "" give 1 key byte, 1 length byte and 2 text bytes, a
            // size of 4 with no unknown fields.
            if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.did)
            if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mid)
            return size
        }

        /**
         * Both identifiers are kept; only the unknown fields are cleared.
         */
        override fun redact(value: MemberInfoRequest): MemberInfoRequest = MemberInfoRequest(
            did = value.did,
            mid = value.mid,
            unknownFields = ByteString.EMPTY
        )
    }


    companion object {

        @JvmField
        val ADAPTER: Adapter = Adapter(MemberInfoRequest::class)

    }

}
