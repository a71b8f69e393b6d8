/*
 * Holds one enterprise promotion as an immutable proto3 message: a numeric id, a code type, a
 * promotion code, a repeated list of EnterprisePromotionMission entries and a summed reward count,
 * along with its own Wire ProtoAdapter. The adapter writes each scalar only when it differs from
 * its default and always passes the mission list to EnterprisePromotionMission's repeated adapter.
 * On read, it appends each tag-4 record in the order it arrives. A code type number that
 * EnterpriseCodeType does not define is kept as an unknown varint field instead of failing the
 * read. redact clears unknownFields and runs each nested mission through that type's own redact.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * 기업 프로모션 상세 정보
 */
class EnterprisePromotionContent(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val contentId: Int = 0,

    @WireField(
        tag = 2,
        adapter = "app.protocol.schema.EnterpriseCodeType#ADAPTER"
    )
    @JvmField
    val codeType: EnterpriseCodeType = EnterpriseCodeType.TYPE_ENTERPRISE_CODE_BEGIN,

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val promotionCode: String = "",

    promotionMission: List<EnterprisePromotionMission> = emptyList(),

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val sumOfRewardPoint: Long = 0L,

    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnterprisePromotionContent, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than the constructor so that the constructor argument can
     * be passed through immutableCopyOf, labelled with the field name, before it is stored.
     */
    @WireField(
        tag = 4,
        adapter = "app.protocol.schema.EnterprisePromotionMission#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val promotionMission: List<EnterprisePromotionMission> = immutableCopyOf("promotionMission", promotionMission)

    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * The mission lists are compared element by element in order, so the same missions in a
     * different order make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterprisePromotionContent) return false
        if (unknownFields != other.unknownFields) return false
        if (contentId != other.contentId) return false
        if (codeType != other.codeType) return false
        if (promotionCode != other.promotionCode) return false
        if (promotionMission != other.promotionMission) return false
        if (sumOfRewardPoint != other.sumOfRewardPoint) return false
        return true
    }

    /**
     * Cached the same way as in the other messages: 0 means not yet computed, and the value is
     * safe to keep because nothing here can change.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // contentId is already an Int, so it is added directly instead of through hashCode().
            result = result * 37 + contentId
            result = result * 37 + codeType.hashCode()
            result = result * 37 + promotionCode.hashCode()
            result = result * 37 + promotionMission.hashCode()
            result = result * 37 + sumOfRewardPoint.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unlike the scalars, which always appear even when zero or empty, the mission list is printed
     * only when it has entries.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """contentId=$contentId"""
        result += """codeType=$codeType"""
        result += """promotionCode=${sanitize(promotionCode)}"""
        if (promotionMission.isNotEmpty()) result += """promotionMission=$promotionMission"""
        result += """sumOfRewardPoint=$sumOfRewardPoint"""
        return result.joinToString(
            prefix = "EnterprisePromotionContent{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED lets this message be nested in other messages; the type URL and source
         * file name identify its schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EnterprisePromotionContent> = object : ProtoAdapter<EnterprisePromotionContent>(
            FieldEncoding.LENGTH_DELIMITED,
            EnterprisePromotionContent::class,
            "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionContent",
            PROTO_3,
            null,
            "OpenApiServerV3DataTypes.proto"
        ) {
            // Example: contentId 5 adds 2 bytes (tag and a 1-byte varint); codeType
            // ONE_ENTERPRISE_CODE_PER_PARTICIPANT adds 2 bytes; each mission adds its own tag,
            // length prefix and body; an empty list adds nothing.
            override fun encodedSize(value: EnterprisePromotionContent): Int {
                var size = value.unknownFields.size
                // INT32 sign-extends negative numbers, so contentId -1 costs a 10-byte varint plus
                // the tag.
                if (value.contentId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
                    1,
                    value.contentId
                )
                // The enum is sized as its number written as a varint; TYPE_ENTERPRISE_CODE_BEGIN
                // (0) is the default and is left out.
                if (value.codeType != EnterpriseCodeType.TYPE_ENTERPRISE_CODE_BEGIN) size += EnterpriseCodeType.ADAPTER.encodedSizeWithTag(
                    2,
                    value.codeType
                )
                if (value.promotionCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    3,
                    value.promotionCode
                )
                // No emptiness check is needed here, because the repeated adapter counts zero
                // bytes for an empty list.
                size += EnterprisePromotionMission.ADAPTER.asRepeated().encodedSizeWithTag(
                    4,
                    value.promotionMission
                )
                if (value.sumOfRewardPoint != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(
                    5,
                    value.sumOfRewardPoint
                )
                return size
            }

            // The fields go out in ascending tag order and follow the same skip rules as
            // encodedSize, so the sizes it reports match the bytes written.
            override fun encode(writer: ProtoWriter, value: EnterprisePromotionContent) {
                if (value.contentId != 0) ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    1,
                    value.contentId
                )
                if (value.codeType != EnterpriseCodeType.TYPE_ENTERPRISE_CODE_BEGIN) EnterpriseCodeType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.codeType
                )
                if (value.promotionCode != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    3,
                    value.promotionCode
                )
                // Each mission is written as its own tag-4 length-delimited record; message lists
                // are never packed into one record.
                EnterprisePromotionMission.ADAPTER.asRepeated().encodeWithTag(
                    writer,
                    4,
                    value.promotionMission
                )
                if (value.sumOfRewardPoint != 0L) ProtoAdapter.UINT64.encodeWithTag(
                    writer,
                    5,
                    value.sumOfRewardPoint
                )
                writer.writeBytes(value.unknownFields)
            }

            // Runs from the highest tag down, with the unknown bytes first, because the reverse
            // writer prepends; the finished bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: EnterprisePromotionContent) {
                writer.writeBytes(value.unknownFields)
                if (value.sumOfRewardPoint != 0L) ProtoAdapter.UINT64.encodeWithTag(
                    writer,
                    5,
                    value.sumOfRewardPoint
                )
                EnterprisePromotionMission.ADAPTER.asRepeated().encodeWithTag(
                    writer,
                    4,
                    value.promotionMission
                )
                if (value.promotionCode != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    3,
                    value.promotionCode
                )
                if (value.codeType != EnterpriseCodeType.TYPE_ENTERPRISE_CODE_BEGIN) EnterpriseCodeType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.codeType
                )
                if (value.contentId != 0) ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    1,
                    value.contentId
                )
            }

            // Scalars keep the last value seen for their tag, while tag 4 appends to a mutable
            // list, so repeated missions build up in the order they arrive.
            override fun decode(reader: ProtoReader): EnterprisePromotionContent {
                var contentId: Int = 0
                var codeType: EnterpriseCodeType = EnterpriseCodeType.TYPE_ENTERPRISE_CODE_BEGIN
                var promotionCode: String = ""
                val promotionMission = mutableListOf<EnterprisePromotionMission>()
                var sumOfRewardPoint: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> contentId = ProtoAdapter.INT32.decode(reader)
                        // An unknown enum number leaves codeType at its default and stores the raw
                        // number as an unknown varint under tag 2. Example: 7 on the wire gives
                        // codeType TYPE_ENTERPRISE_CODE_BEGIN and unknownFields holding field 2 =
                        // 7. Re-encoding skips the default codeType but writes 7 back from
                        // unknownFields.
                        2 -> try {
                            codeType = EnterpriseCodeType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> promotionCode = ProtoAdapter.STRING.decode(reader)
                        // Each tag-4 record is decoded as a full nested message through
                        // EnterprisePromotionMission's adapter.
                        4 -> promotionMission.add(EnterprisePromotionMission.ADAPTER.decode(reader))
                        5 -> sumOfRewardPoint = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which stores it through
                // immutableCopyOf rather than keeping it directly.
                return EnterprisePromotionContent(
                    contentId = contentId,
                    codeType = codeType,
                    promotionCode = promotionCode,
                    promotionMission = promotionMission,
                    sumOfRewardPoint = sumOfRewardPoint,
                    unknownFields = unknownFields
                )
            }

            // Scalars are copied unchanged. Missions are mapped one by one through
            // EnterprisePromotionMission.ADAPTER.redact, so whatever that adapter clears is
            // cleared here too, and this message's unknown bytes are dropped.
            override fun redact(value: EnterprisePromotionContent): EnterprisePromotionContent {
                return EnterprisePromotionContent(
                    contentId = value.contentId,
                    codeType = value.codeType,
                    promotionCode = value.promotionCode,
                    promotionMission = value.promotionMission.map(EnterprisePromotionMission.ADAPTER::redact),
                    sumOfRewardPoint = value.sumOfRewardPoint,
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
