/*
 * Holds a proto3 message value and the Wire adapter that converts it to and from bytes. It carries
 * four strings (path, selectQuery, binType, title) and two repeated fields: a list of
 * ContentLDPTargetBin and a list of string labels. The companion ADAPTER decodes tagged fields
 * into local variables and builds an instance. It also encodes an instance with either the forward
 * or the reverse writer, and sizes an instance with the same skip rules as encoding. Instances
 * cannot be changed, and field data that the adapter does not recognise travels along in
 * unknownFields.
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

class ContentLDPTarget(
    @JvmField
    val path: String = "",
    @JvmField
    val selectQuery: String = "",
    @JvmField
    val binType: String = "",
    bins: List<ContentLDPTargetBin> = emptyList(),
    @JvmField
    val title: String = "",
    labels: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentLDPTarget, Nothing>(ADAPTER, unknownFields) {

    /**
     * The constructor's list goes through immutableCopyOf, so later changes to the caller's list,
     * including the mutable list that decode builds, do not reach this message.
     */
    @JvmField
    val bins: List<ContentLDPTargetBin> = com.squareup.wire.internal.immutableCopyOf(
        "bins",
        bins,
    )

    /**
     * Labels are copied in the same way as bins; an empty list stays empty and is not encoded.
     */
    @JvmField
    val labels: List<String> = com.squareup.wire.internal.immutableCopyOf(
        "labels",
        labels,
    )

    override fun equals(
        other: Any?,
    ): Boolean {

        if (other === this) return true
        if (other !is ContentLDPTarget) return false
        // Unrecognised field bytes count toward equality, so two messages with the same known
        // fields but different unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (path != other.path) return false
        if (selectQuery != other.selectQuery) return false
        if (binType != other.binType) return false
        if (bins != other.bins) return false
        if (title != other.title) return false
        if (labels != other.labels) return false
        return true
    }

    // The result is cached in the message's hashCode field.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means "not yet computed", so a hash that really works out to zero is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + path.hashCode()
            result = result * 37 + selectQuery.hashCode()
            result = result * 37 + binType.hashCode()
            result = result * 37 + bins.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + labels.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {

        val result = mutableListOf<String>()
        result += "path=${
            com.squareup.wire.internal.sanitize(
                path,
            )
        }"
        result += "selectQuery=${
            com.squareup.wire.internal.sanitize(
                selectQuery,
            )
        }"
        result += "binType=${
            com.squareup.wire.internal.sanitize(
                binType,
            )
        }"
        // Empty lists are left out of the text entirely, while empty strings are still printed;
        // bins uses the list's own toString rather than sanitize.
        if (bins.isNotEmpty()) result += "bins=${
            bins
        }"
        result += "title=${
            com.squareup.wire.internal.sanitize(
                title,
            )
        }"
        if (labels.isNotEmpty()) result += "labels=${
            com.squareup.wire.internal.sanitize(
                labels,
            )
        }"
        return result.joinToString(
            separator = ", ",
            prefix = "ContentLDPTarget{",
            postfix = "}",
        )
    }

    /**
     * There is no builder, so changed copies must be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * The adapter is length-delimited because the message is nested as a byte run, and it has no
     * identity value (null).
     */
    private class ContentLDPTargetAdapter : ProtoAdapter<ContentLDPTarget>(
        FieldEncoding.LENGTH_DELIMITED,
        ContentLDPTarget::class,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentLDPTarget",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    ) {
        override fun decode(
            reader: ProtoReader,
        ): ContentLDPTarget {

            var path = ""
            var selectQuery = ""
            var binType = ""
            val bins = mutableListOf<ContentLDPTargetBin>()
            var title = ""
            val labels = mutableListOf<String>()
            val token = reader.beginMessage()
            loop@ while (true) {
                // nextTag returns -1 once the bounds opened by beginMessage are used up, which
                // ends the loop.
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> break@loop
                    // If a scalar tag appears more than once, each read overwrites the last, so
                    // the final value wins.
                    1 -> path = ProtoAdapter.STRING.decode(reader)
                    2 -> selectQuery = ProtoAdapter.STRING.decode(reader)
                    3 -> binType = ProtoAdapter.STRING.decode(reader)
                    // Repeated fields append once per tag-4 or tag-6 record, in the order they
                    // arrive; each bin is decoded by its own adapter.
                    4 -> bins.add(ContentLDPTargetBin.ADAPTER.decode(reader))
                    5 -> title = ProtoAdapter.STRING.decode(reader)
                    6 -> labels.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
            // endMessageAndGetUnknownFields must come after the loop and take the same token,
            // because it closes the bounds opened by beginMessage and returns the bytes that
            // readUnknownField collected.
            return ContentLDPTarget(
                path = path,
                selectQuery = selectQuery,
                binType = binType,
                bins = bins,
                title = title,
                labels = labels,
                unknownFields = reader.endMessageAndGetUnknownFields(token),
            )
        }

        override fun encode(
            writer: ProtoWriter,
            value: ContentLDPTarget,
        ) {

            // Proto3 does not write empty strings, so on decode a field that was "" cannot be told
            // apart from one that was absent.
            if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
            if (value.selectQuery != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.selectQuery)
            if (value.binType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.binType)
            // A repeated adapter writes one tagged record per element and nothing for an empty
            // list.
            ContentLDPTargetBin.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bins)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.labels)
            // Unknown bytes follow the known fields, so data that was read and not recognised goes
            // back out with the message.
            writer.writeBytes(value.unknownFields)
        }

        // Reverse writing emits the fields from last to first.
        override fun encode(
            writer: ReverseProtoWriter,
            value: ContentLDPTarget,
        ) {

            // Unknown bytes are written first here so that they end up last in the finished
            // output, matching the forward encoder.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.labels)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title)
            ContentLDPTargetBin.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bins)
            if (value.binType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.binType)
            if (value.selectQuery != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.selectQuery)
            if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        }

        override fun encodedSize(
            value: ContentLDPTarget,
        ): Int {

            // The total must equal what encode writes, so it uses the same skip rules. For
            // example, path "ab" adds 1 tag byte, 1 length byte and 2 data bytes, which makes 4.
            var result = value.unknownFields.size
            if (value.path != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
            if (value.selectQuery != "") result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.selectQuery)
            if (value.binType != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.binType)
            result += ContentLDPTargetBin.ADAPTER.asRepeated().encodedSizeWithTag(4, value.bins)
            if (value.title != "") result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
            result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.labels)
            return result
        }

        // Redaction keeps every known field as it is, including each bin, and drops only the
        // unknown bytes.
        override fun redact(
            value: ContentLDPTarget,
        ): ContentLDPTarget = ContentLDPTarget(
            path = value.path,
            selectQuery = value.selectQuery,
            binType = value.binType,
            bins = value.bins,
            title = value.title,
            labels = value.labels,
            unknownFields = ByteString.EMPTY,
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentLDPTarget> = ContentLDPTargetAdapter()
    }
}
