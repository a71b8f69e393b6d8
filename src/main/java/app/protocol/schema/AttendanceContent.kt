/*
 * Holds one attendance item as an immutable proto3 message (image link, title, description, two
 * unsigned 64-bit reward counts and a landing link) and carries the Wire ProtoAdapter that reads
 * and writes it in binary form. Bytes come in through ADAPTER.decode, which fills locals tag by
 * tag and then builds the object. Going out, encodedSize and both encode methods skip any field
 * still at its default, so the three must keep the same conditions. Tags that decode does not
 * recognise are kept in unknownFields and written back out, so a read-then-write round trip keeps
 * them; redact is the one path that drops them.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * 출석 콘텐츠 상세 정보
 */
class AttendanceContent(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val imageUrl: String = "",

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val title: String = "",

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val description: String = "",

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val dailyMissionReward: Long = 0L,

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val weeklyMissionReward: Long = 0L,

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val landingUrl: String = "",

    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AttendanceContent, Nothing>(ADAPTER, unknownFields) {

    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Two messages are equal only when every field and the retained unknown bytes match, so a copy
     * decoded from bytes carrying an extra tag is not equal to one built without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AttendanceContent) return false
        if (unknownFields != other.unknownFields) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (dailyMissionReward != other.dailyMissionReward) return false
        if (weeklyMissionReward != other.weeklyMissionReward) return false
        if (landingUrl != other.landingUrl) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; if the
     * combined value itself is 0, it is recomputed on each call and gives the same answer.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and then adds the next field's hash, so position matters:
            // swapping the title and description values gives a different hash.
            result = result * 37 + imageUrl.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + dailyMissionReward.hashCode()
            result = result * 37 + weeklyMissionReward.hashCode()
            result = result * 37 + landingUrl.hashCode()
            // Storing the result is sound because every field is a val and the message cannot
            // change after construction.
            hashCode = result
        }
        return result
    }

    /**
     * Lists all six fields even when they are empty or zero; only the string fields go through
     * sanitize, and the two counts are printed as plain numbers.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """imageUrl=${sanitize(imageUrl)}"""
        result += """title=${sanitize(title)}"""
        result += """description=${sanitize(description)}"""
        result += """dailyMissionReward=$dailyMissionReward"""
        result += """weeklyMissionReward=$weeklyMissionReward"""
        result += """landingUrl=${sanitize(landingUrl)}"""
        return result.joinToString(prefix = "AttendanceContent{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message sits inside another as a field;
         * the type URL, syntax and source file name identify the schema to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AttendanceContent> = object : ProtoAdapter<AttendanceContent>(
            FieldEncoding.LENGTH_DELIMITED,
            AttendanceContent::class,
            "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.AttendanceContent",
            PROTO_3,
            null,
            "OpenApiServerV3DataTypes.proto"
        ) {
            // Starts from the size of the retained unknown bytes and adds tag plus payload for
            // each non-default field. Example: title "Hi" adds 1 tag byte, 1 length byte and 2
            // data bytes, so 4; dailyMissionReward 300 adds 1 tag byte and a 2-byte varint, so 3.
            override fun encodedSize(value: AttendanceContent): Int {
                var size = value.unknownFields.size
                if (value.imageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.imageUrl)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
                // UINT64 treats the Long as unsigned, so a negative value such as -1 needs a
                // 10-byte varint plus the tag, 11 bytes in all.
                if (value.dailyMissionReward != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.dailyMissionReward)
                if (value.weeklyMissionReward != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.weeklyMissionReward)
                if (value.landingUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.landingUrl)
                return size
            }

            // Writes tags in ascending order and then the unknown bytes; the skip conditions must
            // match encodedSize exactly, or a length prefix computed from it would not match the
            // bytes written.
            override fun encode(writer: ProtoWriter, value: AttendanceContent) {
                if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                if (value.dailyMissionReward != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.dailyMissionReward)
                if (value.weeklyMissionReward != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.weeklyMissionReward)
                if (value.landingUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.landingUrl)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run backwards
            // (unknown bytes first, then tag 6 down to 1) to give the same byte layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AttendanceContent) {
                writer.writeBytes(value.unknownFields)
                if (value.landingUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.landingUrl)
                if (value.weeklyMissionReward != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.weeklyMissionReward)
                if (value.dailyMissionReward != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.dailyMissionReward)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl)
            }

            // Each local starts at its proto3 default, so a field missing from the input keeps
            // that default. If a tag appears twice, the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): AttendanceContent {
                var imageUrl: String = ""
                var title: String = ""
                var description: String = ""
                var dailyMissionReward: Long = 0L
                var weeklyMissionReward: Long = 0L
                var landingUrl: String = ""
                // forEachTag loops until the message ends and returns whatever readUnknownField
                // collected, which becomes unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> imageUrl = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> description = ProtoAdapter.STRING.decode(reader)
                        // A value above Long.MAX_VALUE on the wire comes back as a negative Long,
                        // because UINT64 keeps all 64 bits.
                        4 -> dailyMissionReward = ProtoAdapter.UINT64.decode(reader)
                        5 -> weeklyMissionReward = ProtoAdapter.UINT64.decode(reader)
                        6 -> landingUrl = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AttendanceContent(
                    imageUrl = imageUrl,
                    title = title,
                    description = description,
                    dailyMissionReward = dailyMissionReward,
                    weeklyMissionReward = weeklyMissionReward,
                    landingUrl = landingUrl,
                    unknownFields = unknownFields
                )
            }

            // All six fields are copied unchanged; the only difference from the input is that the
            // retained unknown bytes are cleared.
            override fun redact(value: AttendanceContent): AttendanceContent = AttendanceContent(
                imageUrl = value.imageUrl,
                title = value.title,
                description = value.description,
                dailyMissionReward = value.dailyMissionReward,
                weeklyMissionReward = value.weeklyMissionReward,
                landingUrl = value.landingUrl,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
