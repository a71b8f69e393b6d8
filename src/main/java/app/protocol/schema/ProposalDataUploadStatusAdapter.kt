package app.protocol.schema

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoReader
import kotlin.reflect.KClass
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import okio.ByteString

/**
 * Adapter for ProposalDataUploadStatus, declared proto3. Tags 1–4 are oneTimeId,
 * oneTimeIdRequestedAt, dataUploadRequestedAt and dataUploadedAt.
 */
class ProposalDataUploadStatusAdapter(
    kClass: KClass<*>
) : ProtoAdapter<ProposalDataUploadStatus>(
    FieldEncoding.LENGTH_DELIMITED,
    kClass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalDataUploadStatus",
    Syntax.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
) {
    @Suppress("OverridingDeprecatedMember")
    override fun decode(reader: ProtoReader): ProposalDataUploadStatus {
        var oneTimeId: String = ""
        // These start as null, so a field that never appears decodes as null rather than "".
        var oneTimeIdRequestedAt: String? = null
        var dataUploadRequestedAt: String? = null
        var dataUploadedAt: String? = null
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // -1 ends the loop. If a tag repeats, the last value wins. Other tags go to reader.readUnknownField.
            when (tag) {
                -1 -> break
                1 -> oneTimeId = ProtoAdapter.STRING.decode(reader)
                2 -> oneTimeIdRequestedAt = ProtoAdapter.STRING.decode(reader)
                3 -> dataUploadRequestedAt = ProtoAdapter.STRING.decode(reader)
                4 -> dataUploadedAt = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return ProposalDataUploadStatus(
            oneTimeId = oneTimeId,
            oneTimeIdRequestedAt = oneTimeIdRequestedAt,
            dataUploadRequestedAt = dataUploadRequestedAt,
            dataUploadedAt = dataUploadedAt,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encode(writer: ProtoWriter, value: ProposalDataUploadStatus) {
        if (value.oneTimeId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oneTimeId)
        // Unlike oneTimeId, these three go to encodeWithTag with no check at all. Null is passed as is, and ""
        // is not filtered out here.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oneTimeIdRequestedAt)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dataUploadRequestedAt)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dataUploadedAt)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: ProposalDataUploadStatus) {
        writer.writeBytes(value.unknownFields)
        // The checks match the forward encode in reverse order, and only oneTimeId is skipped when empty.
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dataUploadedAt)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dataUploadRequestedAt)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oneTimeIdRequestedAt)
        if (value.oneTimeId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oneTimeId)
    }

    /**
     * Only oneTimeId is conditioned here, matching both encodes. The three nullable fields always go
     * through encodedSizeWithTag.
     */
    override fun encodedSize(value: ProposalDataUploadStatus): Int = value.unknownFields.size +
            (if (value.oneTimeId != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.oneTimeId) else 0) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.oneTimeIdRequestedAt) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.dataUploadRequestedAt) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.dataUploadedAt)

    override fun redact(value: ProposalDataUploadStatus): ProposalDataUploadStatus = ProposalDataUploadStatus(
        oneTimeId = value.oneTimeId,
        oneTimeIdRequestedAt = value.oneTimeIdRequestedAt,
        dataUploadRequestedAt = value.dataUploadRequestedAt,
        dataUploadedAt = value.dataUploadedAt,
        unknownFields = ByteString.EMPTY
    )
}
