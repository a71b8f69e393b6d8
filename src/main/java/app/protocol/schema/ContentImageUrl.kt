/*
 * Models a proto3 message with three optional string fields, banner, icon and landing, and pairs
 * it with a Wire ProtoAdapter that reads and writes them as tags 1, 2 and 3. Decoding collects the
 * three fields, keeps every other tag as raw unknownFields, and builds an immutable instance.
 * Encoding writes the fields in tag order and then replays those raw bytes. The companion ADAPTER
 * is handed to the Message superclass, so equality, hashing, size and both encode directions must
 * all agree on the same field set.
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
import kotlin.reflect.KClass

/**
 * A null field means its tag was absent when decoded, since decode starts each local at null and
 * only assigns a decoded string.
 */
class ContentImageUrl(
    @JvmField
    val banner: String? = null,
    @JvmField
    val icon: String? = null,
    @JvmField
    val landing: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentImageUrl, Nothing>(ADAPTER, unknownFields)
{
    /**
     * No builder exists, so the Nothing builder type leaves the constructor with named arguments
     * as the only way to create or change an instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean
    {
        if (other === this) return true
        if (other !is ContentImageUrl) return false
        // Unknown bytes take part in equality, so two messages with equal fields but different
        // unread tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (banner != other.banner) return false
        if (icon != other.icon) return false
        if (landing != other.landing) return false
        return true
    }

    override fun hashCode(): Int
    {
        // super.hashCode keeps the hash after the first call. A result of 0 is recomputed each time.
        var result = super.hashCode
        if (result == 0)
        {
            result = unknownFields.hashCode()
            // A null field adds 0 here, since Kotlin's hashCode on a null reference returns 0.
            result = result * 37 + banner.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + landing.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String
    {
        val result = mutableListOf<String>()
        // Null fields are left out and unknownFields are never printed. For example, icon = "a"
        // alone gives ContentImageURL{icon=a}.
        if (banner != null) result += """banner=${banner}"""
        if (icon != null) result += """icon=${icon}"""
        if (landing != null) result += """landing=${landing}"""
        return result.joinToString(prefix = "ContentImageURL{", separator = ", ", postfix = "}")
    }

    /**
     * Reads and writes the message as a length-delimited proto3 value. The string arguments
     * identify the message type and its schema file to Wire.
     */
    class ContentImageUrlAdapter(kClass: KClass<ContentImageUrl>) : ProtoAdapter<ContentImageUrl>(
        FieldEncoding.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentImageURL",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    )
    {
        override fun decode(reader: ProtoReader): ContentImageUrl
        {
            var banner: String? = null
            var icon: String? = null
            var landing: String? = null
            val token = reader.beginMessage()
            while (true)
            // nextTag returns -1 at the end of this message's bytes. A tag seen twice keeps its
            // last value, because each read overwrites the local.
            when (val tag = reader.nextTag())
            {
                -1 -> break
                1 -> banner = ProtoAdapter.STRING.decode(reader)
                2 -> icon = ProtoAdapter.STRING.decode(reader)
                3 -> landing = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
            // endMessageAndGetUnknownFields must run after the loop, as it closes the scope opened
            // by beginMessage and returns the bytes gathered by readUnknownField.
            return ContentImageUrl(
                banner = banner,
                icon = icon,
                landing = landing,
                unknownFields = reader.endMessageAndGetUnknownFields(token),
            )
        }

        override fun encode(writer: ProtoWriter, value: ContentImageUrl)
        {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.landing)
            // Unknown bytes go after the known fields, so a decode-encode round trip keeps tags it
            // does not recognise, though not their original position.
            writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: fields are emitted last to first
        override fun encode(writer: ReverseProtoWriter, value: ContentImageUrl)
        {
            // This must stay the exact reverse of the forward encode: tags 1, 2, 3, then unknownFields.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.landing)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner)
        }

        override fun encodedSize(value: ContentImageUrl): Int
        {
            // This must count the same fields as the forward encode, or the size will not match the bytes written.
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.banner)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.landing)
            return size
        }

        /**
         * Keeps all three strings and drops only unknownFields.
         */
        override fun redact(value: ContentImageUrl): ContentImageUrl = ContentImageUrl(
            banner = value.banner,
            icon = value.icon,
            landing = value.landing,
            unknownFields = ByteString.EMPTY
        )
    }

    companion object
    {
        // Created once when the class loads, and passed by the constructor to Message, so every
        // instance shares this adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<ContentImageUrl> = ContentImageUrlAdapter(ContentImageUrl::class)
    }
}
