package app.protocol.schema

/**
 * Adapter for ProposalDataUploadStatus, declared proto3. Tags 1–4 are oneTimeId,
 * oneTimeIdRequestedAt, dataUploadRequestedAt and dataUploadedAt.
 */
class ProposalDataUploadStatusAdapter(
    kClass: r00.d_2<*>
) : km.d_2<ProposalDataUploadStatus>(
    km.b_2.LENGTH_DELIMITED,
    kClass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalDataUploadStatus",
    km.f0_2.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
) {
    @Suppress("OverridingDeprecatedMember")
    override fun c(reader: km.b0_2): ProposalDataUploadStatus {
        var oneTimeId: String = ""
        // These start as null, so a field that never appears decodes as null rather than "".
        var oneTimeIdRequestedAt: String? = null
        var dataUploadRequestedAt: String? = null
        var dataUploadedAt: String? = null
        val token = reader.d()
        while (true) {
            val tag = reader.g()
            // -1 ends the loop. If a tag repeats, the last value wins. Other tags go to reader.j.
            when (tag) {
                -1 -> break
                1 -> oneTimeId = km.d_2.r.c(reader)
                2 -> oneTimeIdRequestedAt = km.d_2.r.c(reader)
                3 -> dataUploadRequestedAt = km.d_2.r.c(reader)
                4 -> dataUploadedAt = km.d_2.r.c(reader)
                else -> reader.j(tag)
            }
        }
        return ProposalDataUploadStatus(
            oneTimeId = oneTimeId,
            oneTimeIdRequestedAt = oneTimeIdRequestedAt,
            dataUploadRequestedAt = dataUploadRequestedAt,
            dataUploadedAt = dataUploadedAt,
            unknownFields = reader.e(token)
        )
    }

    override fun e(writer: km.c0_2, value: ProposalDataUploadStatus) {
        if (value.oneTimeId != "") km.d_2.r.g(writer, 1, value.oneTimeId)
        // Unlike oneTimeId, these three go to g with no check at all. Null is passed as is, and ""
        // is not filtered out here.
        km.d_2.r.g(writer, 2, value.oneTimeIdRequestedAt)
        km.d_2.r.g(writer, 3, value.dataUploadRequestedAt)
        km.d_2.r.g(writer, 4, value.dataUploadedAt)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the fields from last to first.
    override fun f(writer: km.e0_2, value: ProposalDataUploadStatus) {
        writer.d(value.unknownFields)
        // The checks match e in reverse order, and only oneTimeId is skipped when empty.
        km.d_2.r.h(writer, 4, value.dataUploadedAt)
        km.d_2.r.h(writer, 3, value.dataUploadRequestedAt)
        km.d_2.r.h(writer, 2, value.oneTimeIdRequestedAt)
        if (value.oneTimeId != "") km.d_2.r.h(writer, 1, value.oneTimeId)
    }

    /**
     * Only oneTimeId is conditioned here, matching e and f. The three nullable fields always go
     * through j.
     */
    override fun i(value: ProposalDataUploadStatus): Int = value.unknownFields.h() +
            (if (value.oneTimeId != "") km.d_2.r.j(1, value.oneTimeId) else 0) +
            km.d_2.r.j(2, value.oneTimeIdRequestedAt) +
            km.d_2.r.j(3, value.dataUploadRequestedAt) +
            km.d_2.r.j(4, value.dataUploadedAt)
}
