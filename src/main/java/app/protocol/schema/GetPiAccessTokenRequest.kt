/*
 * Holds a one-field proto3 request carrying a pdsId string, together with the Wire adapter that
 * encodes and decodes it. Decoding reads tag 1 into pdsId and collects any other tag as unknown
 * fields. Both encoders write pdsId only when it is not empty, and encodedSize counts the same
 * bytes. Redaction blanks the id.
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

class GetPiAccessTokenRequest(
    @JvmField
    val pdsId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPiAccessTokenRequest, Nothing>(ADAPTER, unknownFields) {

    override fun equals(
        other: Any?,
    ): Boolean {

        if (other === this) return true
        if (other !is GetPiAccessTokenRequest) return false
        if (unknownFields != other.unknownFields) return false
        // Unrecognised field bytes count toward equality alongside pdsId.
        if (pdsId != other.pdsId) return false
        return true
    }

    // The result is cached in the message's hashCode field.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored value of zero is treated as not yet computed.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pdsId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {

        val result = mutableListOf<String>()
        result += "pdsId=${
            com.squareup.wire.internal.sanitize(
                pdsId,
            )
        }"
        return result.joinToString(
            separator = ", ",
            prefix = "GetPiAccessTokenRequest{",
            postfix = "}",
        )
    }

    /**
     * There is no builder; a new instance comes from the constructor.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    private class GetPiAccessTokenRequestAdapter : ProtoAdapter<GetPiAccessTokenRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        GetPiAccessTokenRequest::class,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GetPiAccessTokenRequest",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3.proto",
    ) {
        override fun decode(
            reader: ProtoReader,
        ): GetPiAccessTokenRequest {

            // The token opens the message bounds and must be passed to
            // endMessageAndGetUnknownFields once the loop ends.
            val token = reader.beginMessage()
            var pdsId = ""
            loop@ while (true) {
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> break@loop
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    1 -> pdsId = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return GetPiAccessTokenRequest(
                pdsId = pdsId,
                unknownFields = reader.endMessageAndGetUnknownFields(token),
            )
        }

        override fun encode(
            writer: ProtoWriter,
            value: GetPiAccessTokenRequest,
        ) {

            // An empty pdsId is not written, and decoding absent bytes gives "" again.
            if (value.pdsId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pdsId)
            writer.writeBytes(value.unknownFields)
        }

        // Reverse writing emits the fields from last to first.
        override fun encode(
            writer: ReverseProtoWriter,
            value: GetPiAccessTokenRequest,
        ) {

            // Unknown bytes go in first so that they end up after pdsId in the reversed output.
            writer.writeBytes(value.unknownFields)
            if (value.pdsId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pdsId)
        }

        override fun encodedSize(
            value: GetPiAccessTokenRequest,
        ): Int {

            var result = value.unknownFields.size
            // For example, pdsId "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which
            // makes 5.
            if (value.pdsId != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pdsId)
            return result
        }

        // Unlike the other fields' adapters here, this one replaces pdsId with "" when redacting,
        // so a redacted request holds nothing but defaults.
        override fun redact(
            value: GetPiAccessTokenRequest,
        ): GetPiAccessTokenRequest = GetPiAccessTokenRequest(
            pdsId = "",
            unknownFields = ByteString.EMPTY,
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetPiAccessTokenRequest> = GetPiAccessTokenRequestAdapter()
    }
}
