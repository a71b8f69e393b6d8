/*
 * Wraps a nested request-material message and a byte signature in an immutable proto3 message, and
 * supplies the adapter that sizes, encodes, decodes and redacts it. The material travels under tag
 * 11 and the signature under tag 12. The material is nullable, and its encoding, decoding and
 * redaction are delegated to IssueTicketRequestMaterial.ADAPTER. Bytes for unrecognised tags are
 * carried in unknownFields and written back after the known fields.
 */
package app.protocol.schema

import kotlin.reflect.KClass

/**
 * Both defaults match what decode assigns when a tag is missing: a null material and an empty
 * signature.
 */
class IssueTicketRequest(
    val issueTicketRequestMaterial: IssueTicketRequestMaterial? = null,
    val signature: okio.ByteString = okio.ByteString.EMPTY,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : com.squareup.wire.Message<IssueTicketRequest, kotlin.Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, and calling newBuilder throws AssertionError.
     */
    override fun newBuilder(): kotlin.Nothing = throw AssertionError()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is IssueTicketRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (issueTicketRequestMaterial != other.issueTicketRequestMaterial) return false
        if (signature != other.signature) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // The result is cached in the inherited hashCode field, and a null material contributes 0.
        // For example, an empty message hashes to ((unknownFields hash) * 37 + 0) * 37 + signature
        // hash.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (issueTicketRequestMaterial?.hashCode() ?: 0)
        result = result * 37 + signature.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): kotlin.String {
        val result = mutableListOf<kotlin.String>()
        // The material appears only when present, but the signature is always printed, even when
        // empty, and without sanitize.
        if (issueTicketRequestMaterial != null) result += "issueTicketRequestMaterial=$issueTicketRequestMaterial"
        result += """signature=$signature"""
        return result.joinToString(prefix = "IssueTicketRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<IssueTicketRequest> = IssueTicketRequestAdapter(IssueTicketRequest::class)

        class IssueTicketRequestAdapter(
            kClass: KClass<IssueTicketRequest>
        ) : com.squareup.wire.ProtoAdapter<IssueTicketRequest>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
            kClass,
            "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.IssueTicketRequest",
            com.squareup.wire.Syntax.PROTO_3,
            null,
            "OpenApiServerV3.proto"
        ) {
            override fun encodedSize(`value`: IssueTicketRequest): kotlin.Int {
                var size = value.unknownFields.size
                // The material is passed to the nested adapter without a null check, just as
                // encode below does, so the size and the written bytes are computed the same way.
                size += IssueTicketRequestMaterial.ADAPTER.encodedSizeWithTag(11, value.issueTicketRequestMaterial)
                // An empty signature is skipped as the proto3 default. A 3-byte signature adds 1
                // tag byte, 1 length byte and 3 data bytes, giving 5.
                if (value.signature != okio.ByteString.EMPTY) size += com.squareup.wire.ProtoAdapter.BYTES.encodedSizeWithTag(12, value.signature)
                return size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, `value`: IssueTicketRequest) {
                IssueTicketRequestMaterial.ADAPTER.encodeWithTag(writer, 11, value.issueTicketRequestMaterial)
                if (value.signature != okio.ByteString.EMPTY) com.squareup.wire.ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.signature)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer is filled from the last field to the first.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, `value`: IssueTicketRequest) {
                // Unknown bytes are written first and tag 11 last, so the finished output reads
                // material, signature, then unknown bytes, the same as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.signature != okio.ByteString.EMPTY) com.squareup.wire.ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.signature)
                IssueTicketRequestMaterial.ADAPTER.encodeWithTag(writer, 11, value.issueTicketRequestMaterial)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): IssueTicketRequest {
                var issueTicketRequestMaterial: IssueTicketRequestMaterial? = null
                var signature: okio.ByteString = okio.ByteString.EMPTY
                // Tags other than 11 and 12 are read as unknown fields, and forEachTag returns
                // them for the new message.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 11 appears more than once, the last decoded material replaces the
                        // earlier ones.
                        11 -> issueTicketRequestMaterial = IssueTicketRequestMaterial.ADAPTER.decode(reader)
                        12 -> signature = com.squareup.wire.ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IssueTicketRequest(
                    issueTicketRequestMaterial = issueTicketRequestMaterial,
                    signature = signature,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes a present material through its own adapter, keeps the signature
            // bytes as they are and drops the unknown fields.
            override fun redact(`value`: IssueTicketRequest): IssueTicketRequest = IssueTicketRequest(
                issueTicketRequestMaterial = value.issueTicketRequestMaterial?.let(IssueTicketRequestMaterial.ADAPTER::redact),
                signature = value.signature,
                unknownFields = okio.ByteString.EMPTY
            )
        }
    }
}
