/*
 * Turns MemberInfo into proto3 wire bytes and back. decode reads tags 1 to 3 as strings and keeps
 * the rest as unknownFields. Both encode overloads write the non-empty fields plus those unknown
 * bytes, encodedSize predicts that length, and redact strips the unknown bytes. The three field
 * conditions must agree across both encodes and encodedSize.
 */
package app.protocol.schema

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoReader
import kotlin.reflect.KClass
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import okio.ByteString

class MemberInfoAdapter(
    kClass: KClass<*>
) : ProtoAdapter<MemberInfo>(
    FieldEncoding.LENGTH_DELIMITED,
    kClass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GMORMemberInfo",
    Syntax.PROTO_3,
    null,
    "OpenApiServerV3.proto"
) {
    @Suppress("OverridingDeprecatedMember")
    override fun decode(reader: ProtoReader): MemberInfo {
        var did: String = ""
        var memberId: String = ""
        var mid: String = ""
        // beginMessage returns a token that endMessageAndGetUnknownFields needs at the end to
        // collect the skipped tags, so the two calls must pair up.
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // -1 ends the loop. If a tag repeats, the last value wins. Tags other than 1–3 go to
            // reader.readUnknownField.
            when (tag) {
                -1 -> break
                1 -> did = ProtoAdapter.STRING.decode(reader)
                2 -> memberId = ProtoAdapter.STRING.decode(reader)
                3 -> mid = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Fields absent from the input stay "". So MemberInfo(), which encodes to zero field
        // bytes, decodes back to an equal value.
        return MemberInfo(
            did = did,
            memberId = memberId,
            mid = mid,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encode(writer: ProtoWriter, value: MemberInfo) {
        // Empty strings are skipped as the proto3 default. So MemberInfo(did = "x") writes only
        // tag 1, followed by any unknown bytes.
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.did)
        if (value.memberId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.memberId)
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mid)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: MemberInfo) {
        // Writing unknownFields first and did last leaves the finished bytes in the same order as
        // the forward encode: did, memberId, mid, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mid)
        if (value.memberId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.memberId)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.did)
    }

    /**
     * This uses the same empty-string checks as both encodes. Changing one condition without the others
     * makes the computed size disagree with the bytes passed on.
     */
    override fun encodedSize(value: MemberInfo): Int = value.unknownFields.size +
            (if (value.did != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.did) else 0) +
            (if (value.memberId != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.memberId) else 0) +
            (if (value.mid != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.mid) else 0)

    /**
     * Only the unknown bytes are dropped; did, memberId and mid are copied unchanged.
     */
    override fun redact(value: MemberInfo): MemberInfo = MemberInfo(
        did = value.did,
        memberId = value.memberId,
        mid = value.mid,
        unknownFields = ByteString.EMPTY
    )
}
