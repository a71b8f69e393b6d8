/*
 * Models one protocol message with an optional nested company, two optional strings and a title,
 * and converts it to and from the protobuf wire format. Adapter.decode reads tags into locals and
 * builds an instance. The two encode overloads and encodedSize write or measure the same fields,
 * and redact makes a copy without unknown fields. Each instance is tied to the shared ADAPTER
 * through the Message base class, which uses it for serialization.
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
 * A null company, detail or privacyPolicy means the field is absent and is not written; title
 * cannot be null and treats "" as unset.
 */
class ContentDescription(
    val company: Company? = null,
    val detail: String? = null,
    val title: String = "",
    val privacyPolicy: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ContentDescription, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, so instances are made only through the constructor with named arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentDescription) return false
        // Unknown field bytes count toward equality, so two messages with the same known fields
        // but different unparsed extras are not equal.
        if (unknownFields != other.unknownFields) return false
        if (company != other.company) return false
        if (detail != other.detail) return false
        if (title != other.title) return false
        if (privacyPolicy != other.privacyPolicy) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed, so a message
        // whose hash works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (company?.hashCode() ?: 0)
            result = result * 37 + (detail?.hashCode() ?: 0)
            result = result * 37 + title.hashCode()
            result = result * 37 + (privacyPolicy?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (company != null) result += """company=$company"""
        if (detail != null) result += """detail=${sanitize(detail)}"""
        // Null fields are left out of the text, but title is always printed, even when it is
        // empty.
        result += """title=${sanitize(title)}"""
        if (privacyPolicy != null) result += """privacyPolicy=${sanitize(privacyPolicy)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "ContentDescription{",
            postfix = "}"
        )
    }


    class Adapter(
        type: KClass<ContentDescription>
    ): ProtoAdapter<ContentDescription>(
        FieldEncoding.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentDescription",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto"
    ) {
        // Decodes a message from the reader.
        override fun decode(reader: ProtoReader): ContentDescription {
            var company: Company? = null
            var detail: String? = null
            var title: String = ""
            var privacyPolicy: String? = null
            val unknownFields = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    // A tag seen more than once is assigned again, so the last occurrence wins.
                    1 -> company = Company.ADAPTER.decode(reader)
                    2 -> detail = ProtoAdapter.STRING.decode(reader)
                    3 -> title = ProtoAdapter.STRING.decode(reader)
                    4 -> privacyPolicy = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return ContentDescription(
                company = company,
                detail = detail,
                title = title,
                privacyPolicy = privacyPolicy,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        // Encodes fields in tag order.
        override fun encode(writer: ProtoWriter, value: ContentDescription) {
            Company.ADAPTER.encodeWithTag(writer, 1, value.company)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail)
            // Only title is checked against "": encodeWithTag skips the nullable fields when they
            // are null, so a detail of "" is still written and decodes back as "" rather than
            // null.
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.privacyPolicy)
            writer.writeBytes(value.unknownFields)
        }

        // Encodes fields in reverse tag order.
        override fun encode(writer: ReverseProtoWriter, value: ContentDescription) {
            // The reverse writer fills its buffer from the end, so writing the fields backwards
            // yields the same byte order as the forward encode.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.privacyPolicy)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail)
            Company.ADAPTER.encodeWithTag(writer, 1, value.company)
        }

        // Returns the encoded size of the message.
        override fun encodedSize(value: ContentDescription): Int {
            var size = value.unknownFields.size
            // Each term here must match a write in both encodes. A field added to one of them but not
            // the others makes the size wrong.
            size += Company.ADAPTER.encodedSizeWithTag(1, value.company)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detail)
            // For example, title "News" adds 1 key byte, 1 length byte and 4 bytes of text, 6 in
            // all.
            if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.privacyPolicy)
            return size
        }

        /**
         * Only company goes through its own adapter's redact; the strings are kept as they are and
         * unknown fields are dropped.
         */
        override fun redact(value: ContentDescription): ContentDescription = ContentDescription(
            company = value.company?.let(Company.ADAPTER::redact),
            detail = value.detail,
            title = value.title,
            privacyPolicy = value.privacyPolicy,
            unknownFields = ByteString.EMPTY
        )
    }


    companion object {
        @JvmField
        val ADAPTER: Adapter = Adapter(ContentDescription::class)
    }

}
