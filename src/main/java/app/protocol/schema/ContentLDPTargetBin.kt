/*
 * Defines a proto3 message with one repeated int32 field, bin, under tag 1, and the Wire adapter
 * that turns it into bytes and back. Encoding writes bin as one packed run, followed by any
 * unknown fields kept from decoding. Decoding collects tag-1 values into a list and puts every
 * other tag into unknownFields, so those bytes survive a round trip. Equality and hashing cover
 * both the list and the unknown bytes.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class ContentLDPTargetBin(
    bin: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentLDPTargetBin, Nothing>(ADAPTER, unknownFields) {
    /**
     * Instances are made only through the constructor; this method always throws, so there is no
     * builder path.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * List of binned data
     */
    @JvmField
    val bin: List<Int> = immutableCopyOf("bin", bin)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentLDPTargetBin) return false
        // Unknown fields count toward equality, so two messages with the same bin but different
        // unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (bin != other.bin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet computed, so a message whose real hash is zero recomputes
        // it on every call.
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + bin.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty bin is left out, so an empty message prints as ContentLDPTargetBin{}.
        if (bin.isNotEmpty()) result += """bin=$bin"""
        return result.joinToString(prefix = "ContentLDPTargetBin{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentLDPTargetBin> = object : ProtoAdapter<ContentLDPTargetBin>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = ContentLDPTargetBin::class,
            typeUrl = "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentLDPTargetBin",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "OpenApiServerV3DataTypes.proto"
        ) {
            override fun encodedSize(`value`: ContentLDPTargetBin): Int {
                var size = `value`.unknownFields.size
                // This size must match exactly what encode writes, because it is used as the
                // length when this message is written length-delimited inside another.
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(1, value.bin)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ContentLDPTargetBin) {
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 1, value.bin)
                writer.writeBytes(`value`.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ContentLDPTargetBin) {
                // Unknown fields are written first so that, since this writer fills back to front,
                // they land after the bin run, the same order as the forward encode.
                writer.writeBytes(`value`.unknownFields)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 1, value.bin)
            }

            override fun decode(reader: ProtoReader): ContentLDPTargetBin {
                val bin = mutableListOf<Int>()
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each call reads one element, so tag-1 entries are appended in the order
                        // they appear on the wire.
                        1 -> bin.add(ProtoAdapter.INT32.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ContentLDPTargetBin(
                    bin = bin,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            override fun redact(value: ContentLDPTargetBin): ContentLDPTargetBin = ContentLDPTargetBin(
                bin = value.bin,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
