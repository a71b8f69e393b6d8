/*
 * Holds a proto3 message with an unsigned 64-bit amount and three strings (createdAt, category,
 * title), along with the Wire adapter for it. Decoding walks the tags, fills locals that start at
 * zero or "", and keeps tags it does not handle as unknownFields. Every encode path skips fields
 * that hold their default value. Redaction keeps all known fields and drops only the unknown
 * bytes.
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

class RewardTransactionContentForApp(
    @JvmField
    val amount: Long = 0L,
    @JvmField
    val createdAt: String = "",
    @JvmField
    val category: String = "",
    @JvmField
    val title: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RewardTransactionContentForApp, Nothing>(ADAPTER, unknownFields) {

    override fun equals(
        other: Any?,
    ): Boolean {

        if (other === this) return true
        if (other !is RewardTransactionContentForApp) return false
        if (unknownFields != other.unknownFields) return false
        // The amount is compared as a plain Long; the unknown bytes also take part in equality.
        if (amount != other.amount) return false
        if (createdAt != other.createdAt) return false
        if (category != other.category) return false
        if (title != other.title) return false
        return true
    }

    // The result is cached in the message's hashCode field.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored zero means not yet computed, so a hash that truly comes to zero is recomputed
        // each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + createdAt.hashCode()
            result = result * 37 + category.hashCode()
            result = result * 37 + title.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {

        val result = mutableListOf<String>()
        // The amount is printed as a raw Long with no sanitize step; the string fields are
        // sanitized.
        result += "amount=${
            amount
        }"
        result += "createdAt=${
            com.squareup.wire.internal.sanitize(
                createdAt,
            )
        }"
        result += "category=${
            com.squareup.wire.internal.sanitize(
                category,
            )
        }"
        result += "title=${
            com.squareup.wire.internal.sanitize(
                title,
            )
        }"
        return result.joinToString(
            separator = ", ",
            prefix = "RewardTransactionContentForApp{",
            postfix = "}",
        )
    }

    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    private class RewardTransactionContentForAppAdapter : ProtoAdapter<RewardTransactionContentForApp>(
        FieldEncoding.LENGTH_DELIMITED,
        RewardTransactionContentForApp::class,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.RewardTransactionContentForApp",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    ) {
        override fun decode(
            reader: ProtoReader,
        ): RewardTransactionContentForApp {

            val token = reader.beginMessage()
            // These defaults stand when a tag is absent, so an absent amount decodes as 0L.
            var amount = 0L
            var createdAt = ""
            var category = ""
            var title = ""
            loop@ while (true) {
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> break@loop
                    // UINT64 is carried in a signed Long, so amounts above Long.MAX_VALUE read as
                    // negative numbers.
                    1 -> amount = ProtoAdapter.UINT64.decode(reader)
                    // No case handles tag 2, so a tag-2 field falls to readUnknownField and is
                    // kept in unknownFields.
                    3 -> createdAt = ProtoAdapter.STRING.decode(reader)
                    4 -> category = ProtoAdapter.STRING.decode(reader)
                    5 -> title = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return RewardTransactionContentForApp(
                amount = amount,
                createdAt = createdAt,
                category = category,
                title = title,
                unknownFields = reader.endMessageAndGetUnknownFields(token),
            )
        }

        override fun encode(
            writer: ProtoWriter,
            value: RewardTransactionContentForApp,
        ) {

            // A zero amount is not written; writing 300, for example, takes 1 tag byte plus a
            // 2-byte varint.
            if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
            if (value.createdAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.createdAt)
            if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title)
            writer.writeBytes(value.unknownFields)
        }

        // Reverse writing emits the fields from last to first.
        override fun encode(
            writer: ReverseProtoWriter,
            value: RewardTransactionContentForApp,
        ) {

            // Unknown bytes are written first here so that they come last in the reversed output,
            // after amount.
            writer.writeBytes(value.unknownFields)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title)
            if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category)
            if (value.createdAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.createdAt)
            if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
        }

        override fun encodedSize(
            value: RewardTransactionContentForApp,
        ): Int {

            var result = value.unknownFields.size
            // This mirrors encode's conditions. For example, amount 300 adds 3 bytes and title
            // "ok" adds 4 bytes: 1 tag byte, 1 length byte and 2 data bytes.
            if (value.amount != 0L) result += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
            if (value.createdAt != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.createdAt)
            if (value.category != "") result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.category)
            if (value.title != "") result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
            return result
        }

        // Every known field, amount included, passes through unchanged; only unknownFields is
        // emptied.
        override fun redact(
            value: RewardTransactionContentForApp,
        ): RewardTransactionContentForApp = RewardTransactionContentForApp(
            amount = value.amount,
            createdAt = value.createdAt,
            category = value.category,
            title = value.title,
            unknownFields = ByteString.EMPTY,
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RewardTransactionContentForApp> =
            RewardTransactionContentForAppAdapter()
    }
}
