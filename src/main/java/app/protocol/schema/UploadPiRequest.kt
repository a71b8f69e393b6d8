/*
 * Defines a proto3 request message with two strings, pdsId and proposalId, and a byte payload,
 * plus the Wire adapter that serializes it. The adapter follows proto3 implicit presence:
 * encodedSize and both encode methods skip any field equal to its default, the empty string or
 * ByteString.EMPTY. Decode starts every field at that default, so an absent field and an empty one
 * read back the same. Tags the adapter does not know are kept in unknownFields on decode and
 * appended after the known fields on encode.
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

class UploadPiRequest(
    @field:JvmField
    val pdsId: String = "",
    /**
     * The proposal ID associated with the request.
     */
    @field:JvmField
    val proposalId: String = "",
    @field:JvmField
    val gzippedPayload: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UploadPiRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Build new values with named constructor arguments instead; this method always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UploadPiRequest) return false
        // Unknown bytes count toward equality alongside the three declared fields.
        if (unknownFields != other.unknownFields) return false
        if (pdsId != other.pdsId) return false
        if (proposalId != other.proposalId) return false
        if (gzippedPayload != other.gzippedPayload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Combines each part in declaration order with multiplier 37. The result is cached in
            // super.hashCode unless it comes out zero, in which case it is recomputed on every
            // call.
            result = ((unknownFields.hashCode() * 37 + pdsId.hashCode()) * 37 + proposalId.hashCode()) * 37 +
                    gzippedPayload.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Every field is printed even at its default, so an empty pdsId shows as pdsId= rather
        // than being left out.
        result += """pdsId=${pdsId}"""
        result += """proposalId=${proposalId}"""
        result += """gzippedPayload=$gzippedPayload"""
        return result.joinToString(prefix = "UploadPiRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UploadPiRequest> = object : ProtoAdapter<UploadPiRequest>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = UploadPiRequest::class,
            typeUrl = "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.UploadPiRequest",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "OpenApiServerV3.proto"
        ) {
            override fun encodedSize(`value`: UploadPiRequest): Int {
                var size = `value`.unknownFields.size
                // A field at its default adds no bytes. For example, with only pdsId set, the size
                // is the tag-1 entry plus any unknown bytes.
                if (value.pdsId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pdsId)
                if (value.proposalId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.proposalId)
                if (value.gzippedPayload != ByteString.EMPTY) size +=
                    ProtoAdapter.BYTES.encodedSizeWithTag(3, value.gzippedPayload)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UploadPiRequest) {
                if (value.pdsId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pdsId)
                if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proposalId)
                if (value.gzippedPayload != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.gzippedPayload)
                // Unknown fields always go last, after tags 1 to 3.
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer takes the fields from the last tag to the first.
            override fun encode(writer: ReverseProtoWriter, `value`: UploadPiRequest) {
                // These are written first here so they end up last in the output, matching the
                // forward encode.
                writer.writeBytes(`value`.unknownFields)
                if (value.gzippedPayload != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.gzippedPayload)
                if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proposalId)
                if (value.pdsId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pdsId)
            }

            override fun decode(reader: ProtoReader): UploadPiRequest {
                var pdsId: String = ""
                var proposalId: String = ""
                var gzippedPayload: ByteString = ByteString.EMPTY
                // beginMessage returns a token that endMessageAndGetUnknownFields needs in order
                // to return the unknown bytes read in between.
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, the last value read wins.
                        1 -> pdsId = ProtoAdapter.STRING.decode(reader)
                        2 -> proposalId = ProtoAdapter.STRING.decode(reader)
                        3 -> gzippedPayload = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UploadPiRequest(
                    pdsId = pdsId,
                    proposalId = proposalId,
                    gzippedPayload = gzippedPayload,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Returns a copy with the same pdsId, proposalId and payload; only unknownFields are
            // dropped.
            override fun redact(value: UploadPiRequest): UploadPiRequest = UploadPiRequest(
                pdsId = value.pdsId,
                /**
     * The proposal ID associated with the request.
     */
    
     proposalId = value./**
     * The proposal ID associated with the request.
     */
    
     proposalId,
                gzippedPayload = value.gzippedPayload,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
