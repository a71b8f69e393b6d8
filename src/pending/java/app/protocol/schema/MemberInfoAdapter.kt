package app.protocol.schema

/**
 * Adapter for MemberInfo, declared length-delimited and proto3. Tag 1 is did, tag 2 is memberId
 * and tag 3 is mid.
 */
class MemberInfoAdapter(
    kClass: r00.d_2<*>
) : km.d_2<MemberInfo>(
    km.b_2.LENGTH_DELIMITED,
    kClass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GMORMemberInfo",
    km.f0_2.PROTO_3,
    null,
    "OpenApiServerV3.proto"
) {
    @Suppress("OverridingDeprecatedMember")
    override fun c(reader: km.b0_2): MemberInfo {
        var did: String = ""
        var memberId: String = ""
        var mid: String = ""
        // The token is taken before any tag is read and handed back after the loop. That result
        // becomes unknownFields.
        val token = reader.d()
        while (true) {
            val tag = reader.g()
            // -1 ends the loop. If a tag repeats, the last value wins. Tags other than 1–3 go to
            // reader.j.
            when (tag) {
                -1 -> break
                1 -> did = km.d_2.r.c(reader)
                2 -> memberId = km.d_2.r.c(reader)
                3 -> mid = km.d_2.r.c(reader)
                else -> reader.j(tag)
            }
        }
        return MemberInfo(
            did = did,
            memberId = memberId,
            mid = mid,
            unknownFields = reader.e(token)
        )
    }

    override fun e(writer: km.c0_2, value: MemberInfo) {
        // Empty strings are skipped. A skipped field decodes back to "", so the round trip keeps
        // the value.
        if (value.did != "") km.d_2.r.g(writer, 1, value.did)
        if (value.memberId != "") km.d_2.r.g(writer, 2, value.memberId)
        if (value.mid != "") km.d_2.r.g(writer, 3, value.mid)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the fields from last to first.
    override fun f(writer: km.e0_2, value: MemberInfo) {
        writer.d(value.unknownFields)
        if (value.mid != "") km.d_2.r.h(writer, 3, value.mid)
        if (value.memberId != "") km.d_2.r.h(writer, 2, value.memberId)
        if (value.did != "") km.d_2.r.h(writer, 1, value.did)
    }

    /**
     * This uses the same empty-string checks as e and f. Changing one condition without the others
     * makes the computed size disagree with the bytes passed on.
     */
    override fun i(value: MemberInfo): Int = value.unknownFields.h() +
            (if (value.did != "") km.d_2.r.j(1, value.did) else 0) +
            (if (value.memberId != "") km.d_2.r.j(2, value.memberId) else 0) +
            (if (value.mid != "") km.d_2.r.j(3, value.mid) else 0)
}
