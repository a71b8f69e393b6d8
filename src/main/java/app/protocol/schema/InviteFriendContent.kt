/*
 * Holds the content of a friend-invitation message as an immutable proto3 value and converts it to
 * and from the wire format. The nested adapter computes the encoded size, writes the fields with
 * either a forward or a reverse writer, reads them back, and redacts. The companion's single
 * adapter instance is handed to the Message base class. Scalar fields still at their default
 * (empty string, zero, false) are left off the wire, and decoding restores those same defaults.
 * Bytes for tags the decoder does not recognise are kept and written back after the known fields.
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
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Each constructor default matches what decode assigns when a tag is absent, so a default-built
 * instance equals one decoded from zero bytes.
 */
class InviteFriendContent(
    val imageUrl: String = "",
    val title: String = "",
    val description: String = "",
    val maxCountPerInvitationCode: Int = 0,
    unlimitedCodeList: List<String> = emptyList(),
    val giveRewardToHost: Boolean = false,
    val landingUrl: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteFriendContent, Nothing>(ADAPTER, unknownFields) {

    /**
     * The constructor parameter is not itself a property; only this result of immutableCopyOf is
     * exposed as unlimitedCodeList.
     */
    val unlimitedCodeList: List<String> = immutableCopyOf("unlimitedCodeList", unlimitedCodeList)

    /**
     * The Nothing type parameter means this message has no builder, and calling newBuilder throws
     * AssertionError.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality requires every field to match, including list order and the preserved unknown
     * bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteFriendContent) return false
        if (unknownFields != other.unknownFields) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (maxCountPerInvitationCode != other.maxCountPerInvitationCode) return false
        if (unlimitedCodeList != other.unlimitedCodeList) return false
        if (giveRewardToHost != other.giveRewardToHost) return false
        if (landingUrl != other.landingUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really is 0 is recomputed on each call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each field is folded in as result * 37 + field hash, so order matters: swapping the
        // title and description values changes the result.
        result = result * 37 + imageUrl.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + description.hashCode()
        result = result * 37 + maxCountPerInvitationCode.hashCode()
        result = result * 37 + unlimitedCodeList.hashCode()
        result = result * 37 + giveRewardToHost.hashCode()
        result = result * 37 + landingUrl.hashCode()
        hashCode = result
        return result
    }

    /**
     * Strings pass through sanitize before being embedded, and the code list appears only when it
     * is non-empty. Every other field is printed even at its default.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """imageUrl=${sanitize(imageUrl)}"""
        result += """title=${sanitize(title)}"""
        result += """description=${sanitize(description)}"""
        result += """maxCountPerInvitationCode=$maxCountPerInvitationCode"""
        if (unlimitedCodeList.isNotEmpty()) result += """unlimitedCodeList=${
                    sanitize(unlimitedCodeList)}"""
        result += """giveRewardToHost=$giveRewardToHost"""
        result += """landingUrl=${sanitize(landingUrl)}"""
        return result.joinToString(prefix = "InviteFriendContent{", separator = ", ", postfix = "}")
    }

    /**
     * The message is length-delimited when nested, and proto3 syntax is what lets the methods
     * below skip default values.
     */
    public class InviteFriendContentAdapter(kclass: KClass<InviteFriendContent>) : ProtoAdapter<InviteFriendContent>(
      FieldEncoding.LENGTH_DELIMITED, kclass,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.InviteFriendContent",
      Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto"
    ) {
        /**
         * The size must equal exactly what encode writes, so each field is counted under the same
         * default-skipping condition. For example, a message with only title "ab" counts 1 tag
         * byte, 1 length byte and 2 data bytes, giving 4.
         */
        override fun encodedSize(`value`: InviteFriendContent): Int {
            var size = value.unknownFields.size
            if (value.imageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.imageUrl)
            if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
            if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.description)
            if (value.maxCountPerInvitationCode != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                    value.maxCountPerInvitationCode)
            // The repeated field has no guard: an empty list adds zero bytes, and each entry is
            // sized as its own tagged string.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.unlimitedCodeList)
            if (value.giveRewardToHost) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
                    value.giveRewardToHost)
            if (value.landingUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                    value.landingUrl)
            return size
        }

        /**
         * Fields go out in ascending tag order, and the unknown bytes from an earlier decode are
         * appended last.
         */
        override fun encode(writer: ProtoWriter, `value`: InviteFriendContent) {
            if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
            if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                    value.description)
            if (value.maxCountPerInvitationCode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                    value.maxCountPerInvitationCode)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.unlimitedCodeList)
            if (value.giveRewardToHost) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                    value.giveRewardToHost)
            if (value.landingUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                    value.landingUrl)
            writer.writeBytes(value.unknownFields)
        }

        // The reverse writer is filled from the last field to the first.
        override fun encode(writer: ReverseProtoWriter, `value`: InviteFriendContent) {
            // Unknown bytes are written first here so that in the finished output they follow all
            // known fields, as in the forward encode.
            writer.writeBytes(value.unknownFields)
            if (value.landingUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                    value.landingUrl)
            if (value.giveRewardToHost) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                    value.giveRewardToHost)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.unlimitedCodeList)
            if (value.maxCountPerInvitationCode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                    value.maxCountPerInvitationCode)
            if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                    value.description)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
            if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageUrl)
        }

        /**
         * Locals start at the proto3 defaults, so any field absent from the input keeps its
         * default.
         */
        override fun decode(reader: ProtoReader): InviteFriendContent {
            var imageUrl: String = ""
            var title: String = ""
            var description: String = ""
            var maxCountPerInvitationCode: Int = 0
            val unlimitedCodeList = mutableListOf<String>()
            var giveRewardToHost: Boolean = false
            var landingUrl: String = ""
            // forEachTag runs the block once per field, in input order, and returns the bytes that
            // readUnknownField gathered for unrecognised tags.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins; for example, title "a" followed by title "b" decodes to "b".
                    1 -> imageUrl = ProtoAdapter.STRING.decode(reader)
                    2 -> title = ProtoAdapter.STRING.decode(reader)
                    3 -> description = ProtoAdapter.STRING.decode(reader)
                    4 -> maxCountPerInvitationCode = ProtoAdapter.INT32.decode(reader)
                    // Each occurrence of tag 5 appends one entry, so duplicates are kept in input
                    // order.
                    5 -> unlimitedCodeList.add(ProtoAdapter.STRING.decode(reader))
                    6 -> giveRewardToHost = ProtoAdapter.BOOL.decode(reader)
                    7 -> landingUrl = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return InviteFriendContent(
                    imageUrl = imageUrl,
                    title = title,
                    description = description,
                    maxCountPerInvitationCode = maxCountPerInvitationCode,
                    unlimitedCodeList = unlimitedCodeList,
                    giveRewardToHost = giveRewardToHost,
                    landingUrl = landingUrl,
                    unknownFields = unknownFields
            )
        }

        /**
         * Redaction keeps every known field as it is and drops only the unknown bytes.
         */
        override fun redact(`value`: InviteFriendContent): InviteFriendContent = InviteFriendContent(
                imageUrl = value.imageUrl,
                title = value.title,
                description = value.description,
                maxCountPerInvitationCode = value.maxCountPerInvitationCode,
                unlimitedCodeList = value.unlimitedCodeList,
                giveRewardToHost = value.giveRewardToHost,
                landingUrl = value.landingUrl,
                unknownFields = ByteString.EMPTY
        )
    }

    /**
     * This adapter is the one passed to the Message superclass by the constructor.
     */
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<InviteFriendContent> =
                InviteFriendContentAdapter(InviteFriendContent::class)
    }
}
