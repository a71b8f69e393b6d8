/*
 * Models a proto3 message holding a genre string and an optional nested ContentEventView, plus the
 * Wire adapter that sizes, writes, reads and redacts it. Every step for the nested field delegates
 * to ContentEventView.ADAPTER. encodedSize has to agree byte for byte with both encode overloads.
 * decode keeps unrecognised tags in unknownFields so they survive a round trip.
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
 * Immutable value. An empty genre is the proto3 default and is never written, and view stays null
 * when field 2 was not on the wire.
 */
class ContentEvent(
    @JvmField
    val genre: String = "",
    @JvmField
    val view: ContentEventView? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentEvent, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * unknownFields take part in equality, so two messages that differ only in unrecognised tags
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (genre != other.genre) return false
        if (view != other.view) return false
        return true
    }

    /**
     * Mixes unknownFields, genre and view with multiplier 37, and a null view adds 0. A hash that
     * really comes out as 0 looks unset, so it is recomputed on every call.
     */
    override fun hashCode(): Int {
        // Cached in the message; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + genre.hashCode()
            result = result * 37 + (view?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """genre=${sanitize(genre)}"""
        if (view != null) result += """view=$view"""
        return result.joinToString(prefix = "ContentEvent{", separator = ", ", postfix = "}")
    }

     class ContentEventAdapter(
        type: KClass<ContentEvent>,
     ) : ProtoAdapter<ContentEvent>(
        FieldEncoding.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentEvent",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    ) {
        /**
         * Example: genre "ab" with no view and no unknown fields gives 1 key byte + 1 length byte
         * + 2 bytes = 4. A null view adds nothing.
         */
        override fun encodedSize(value: ContentEvent): Int {
            var size = value.unknownFields.size
            if (value.genre != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.genre)
            size += ContentEventView.ADAPTER.encodedSizeWithTag(2, value.view)
            return size
        }

        override fun encode(writer: ProtoWriter,
                value: ContentEvent,
        ) {
            if (value.genre != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.genre)
            ContentEventView.ADAPTER.encodeWithTag(writer, 2, value.view)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The reverse writer fills its buffer from the end, so the steps run opposite to the
         * forward encode to give the same byte order.
         */
        override fun encode(writer: ReverseProtoWriter,
                value: ContentEvent,
        ) {
            writer.writeBytes(value.unknownFields)
            ContentEventView.ADAPTER.encodeWithTag(writer, 2, value.view)
            if (value.genre != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.genre)
        }

        /**
         * Absent fields keep the defaults "" and null. A repeated tag overwrites the earlier
         * value, and other tags go into the bytes that forEachTag returns.
         */
        override fun decode(reader: ProtoReader): ContentEvent {
            var genre: String = ""
            var view: ContentEventView? = null
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> genre = ProtoAdapter.STRING.decode(reader)
                    2 -> view = ContentEventView.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return ContentEvent(
                genre = genre,
                view = view,
                unknownFields = unknownFields
            )
        }

        /**
         * Unknown fields are dropped and the nested view is redacted; genre is copied unchanged.
         */
        override fun redact(value: ContentEvent): ContentEvent {
            return ContentEvent(
                genre = value.genre,
                view = value.view?.let(ContentEventView.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Single shared adapter. Every instance hands it to Message, and outer messages use it to
     * encode this one.
     */
    companion object {
        @JvmField
        val ADAPTER: ContentEventAdapter = ContentEventAdapter(ContentEvent::class)
    }
}
