/*
 * Models a proto3 message with an Int formula and a Double privacyBudget, with a Wire adapter that
 * maps them to tags 1 and 2. Following proto3 scalar rules, a field equal to its default is not
 * written, and a missing tag decodes back to that default, so 0 and 0.0 round-trip without
 * appearing on the wire. Unread tags are kept as unknownFields and written back after the known
 * fields. encode, the reverse encode and encodedSize share the same skip conditions and must be
 * changed together.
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
 * Both fields are non-null and default to zero, so an absent field cannot be told apart from one
 * set to zero.
 */
class ContentLdpConfig(
    @JvmField
    val formula: Int = 0,
    @JvmField
    val privacyBudget: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentLdpConfig, Nothing>(ADAPTER, unknownFields)
{
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean
    {
        if (other === this) return true
        if (other !is ContentLdpConfig) return false
        // Unknown bytes count toward equality as well as the two fields.
        if (unknownFields != other.unknownFields) return false
        if (formula != other.formula) return false
        if (privacyBudget != other.privacyBudget) return false
        return true
    }

    override fun hashCode(): Int
    {
        // super.hashCode keeps the hash after the first call. A result of 0 is recomputed each time.
        var result = super.hashCode
        if (result == 0)
        {
            result = unknownFields.hashCode()
            // formula is added directly, since an Int serves as its own hash. For example, formula
            // = 3 adds 3 after the multiply.
            result = result * 37 + formula
            result = result * 37 + privacyBudget.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String
    {
        val result = mutableListOf<String>()
        // Both fields are always printed, even at their defaults, e.g. ContentLDPConfig{formula=0,
        // privacyBudget=0.0}.
        result += "formula=$formula"
        result += "privacyBudget=$privacyBudget"
        return result.joinToString(prefix = "ContentLDPConfig{", separator = ", ", postfix = "}")
    }

    class ContentLdpConfigAdapter(kClass: KClass<ContentLdpConfig>) : ProtoAdapter<ContentLdpConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentLDPConfig",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    )
    {
        override fun decode(reader: ProtoReader): ContentLdpConfig
        {
            var formula = 0
            var privacyBudget = 0.0
            val token = reader.beginMessage()
            while (true)
            when (val tag = reader.nextTag())
            {
                -1 -> break
                // Each tag overwrites its local, so the last occurrence wins. Tags never seen
                // leave the zero defaults.
                1 -> formula = ProtoAdapter.INT32.decode(reader)
                2 -> privacyBudget = ProtoAdapter.DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
            }
            return ContentLdpConfig(
                formula = formula,
                privacyBudget = privacyBudget,
                unknownFields = reader.endMessageAndGetUnknownFields(token),
            )
        }

        // Boxed equals is used so that -0.0 is still written
        override fun encode(writer: ProtoWriter, value: ContentLdpConfig)
        {
            // A negative formula is still written, and INT32 encodes negatives as ten-byte
            // varints. For example, formula = 3 with privacyBudget = 0.0 writes only tag 1, then
            // the unknown bytes.
            if (value.formula != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.formula)
            // NaN also fails the equals(0.0) check, so it is written too.
            if (!value.privacyBudget.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.privacyBudget)
            writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: fields are emitted last to first
        override fun encode(writer: ReverseProtoWriter, value: ContentLdpConfig)
        {
            // This is the reverse of the forward encode: tag 1, then tag 2, then unknownFields.
            writer.writeBytes(value.unknownFields)
            if (!value.privacyBudget.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.privacyBudget)
            if (value.formula != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.formula)
        }

        override fun encodedSize(value: ContentLdpConfig): Int
        {
            // This uses the same conditions as both encodes. With both fields at their defaults, only
            // the unknownFields.size term is counted.
            var size = value.unknownFields.size
            if (value.formula != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.formula)
            if (!value.privacyBudget.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.privacyBudget)
            return size
        }

        /**
         * Copies both numbers and drops only unknownFields.
         */
        override fun redact(value: ContentLdpConfig): ContentLdpConfig = ContentLdpConfig(
            formula = value.formula,
            privacyBudget = value.privacyBudget,
            unknownFields = ByteString.EMPTY
        )
    }

    companion object
    {
        // Shared by every instance through the Message constructor.
        @JvmField
        val ADAPTER: ProtoAdapter<ContentLdpConfig> = ContentLdpConfigAdapter(ContentLdpConfig::class)
    }
}
