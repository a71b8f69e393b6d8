/*
 * Defines the message nested inside ContentEvent: a target string and an optional
 * ContentEventViewTransmit, with the adapter that converts it to and from proto3 bytes. Every
 * operation on transmit is passed to ContentEventViewTransmit.ADAPTER, so this type only frames
 * field 2 around that message's own encoding. Unknown tags read by decode are kept and written
 * back after the known fields, so bytes this code does not understand pass through unchanged.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import kotlin.reflect.KClass
import okio.ByteString

/**
 * target defaults to the empty string, which is treated as absent on the wire. transmit is null
 * unless field 2 was present.
 */
class ContentEventView(
    @JvmField
    val target: String = "",
    @JvmField
    val transmit: ContentEventViewTransmit? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentEventView, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * The identity check comes first. After it, unknown bytes, target and transmit must all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentEventView) return false
        if (unknownFields != other.unknownFields) return false
        if (target != other.target) return false
        if (transmit != other.transmit) return false
        return true
    }

    /**
     * Same hashing pattern as equals covers: unknown bytes, then target, then transmit (0 when
     * null), each step multiplied by 37.
     */
    override fun hashCode(): Int {
        // Cached in the message; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + target.hashCode()
            result = result * 37 + (transmit?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * target is shown even when empty, through sanitize. transmit appears only when it is
     * non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """target=${sanitize(target)}"""
        if (transmit != null) result += """transmit=$transmit"""
        return result.joinToString(prefix = "ContentEventView{", separator = ", ", postfix = "}")
    }

     class ContentEventViewAdapter(
        type: KClass<ContentEventView>,
     ) : ProtoAdapter<ContentEventView>(
        FieldEncoding.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentEventView",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    ) {
        /**
         * Example: target "abc", no transmit, no unknown fields: 1 key byte + 1 length byte + 3
         * bytes = 5. A null transmit adds 0, because the nested adapter sizes null as nothing.
         */
        override fun encodedSize(value: ContentEventView): Int {
            var size = value.unknownFields.size
            if (value.target != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.target)
            size += ContentEventViewTransmit.ADAPTER.encodedSizeWithTag(2, value.transmit)
            return size
        }

        /**
         * Known fields are written in tag order before the preserved unknown bytes. An empty
         * target is skipped, matching encodedSize.
         */
        override fun encode(writer: ProtoWriter,
                value: ContentEventView,
        ) {
            if (value.target != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target)
            ContentEventViewTransmit.ADAPTER.encodeWithTag(writer, 2, value.transmit)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The steps run in reverse because this writer prepends: unknown bytes written first end
         * up last, after target and transmit.
         */
        override fun encode(writer: ReverseProtoWriter,
                value: ContentEventView,
        ) {
            writer.writeBytes(value.unknownFields)
            ContentEventViewTransmit.ADAPTER.encodeWithTag(writer, 2, value.transmit)
            if (value.target != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target)
        }

        /**
         * Decoding starts from the defaults. When a tag appears more than once, the last
         * occurrence wins. Tags other than 1 and 2 are copied raw into unknownFields.
         */
        override fun decode(reader: ProtoReader): ContentEventView {
            var target: String = ""
            var transmit: ContentEventViewTransmit? = null
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> target = ProtoAdapter.STRING.decode(reader)
                    2 -> transmit = ContentEventViewTransmit.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return ContentEventView(
                target = target,
                transmit = transmit,
                unknownFields = unknownFields
            )
        }

        /**
         * Unknown fields are dropped and transmit is redacted; target is copied as it is.
         */
        override fun redact(value: ContentEventView): ContentEventView {
            return ContentEventView(
                target = value.target,
                transmit = value.transmit?.let(ContentEventViewTransmit.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Instance that every ContentEventView passes to Message, and that ContentEvent's adapter
     * calls for field 2.
     */
    companion object {
        @JvmField
        val ADAPTER: ContentEventViewAdapter = ContentEventViewAdapter(ContentEventView::class)
    }
}
