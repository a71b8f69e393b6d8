package app.protocol.schema

import com.squareup.wire.Message
import km.b0_2
import km.b_2
import km.c0_2
import km.d_2
import km.e0_2
import km.f0_2
import l50.j_2
import kotlin.reflect.KClass

/**
 * Both fields default to "", which is also what decoding leaves when a tag is absent, so an empty
 * id and a missing one cannot be told apart.
 */
class MemberInfoRequest(
    val did: String = "",
    val mid: String = "",
    unknownFields: j_2 = j_2.e
) : Message<MemberInfoRequest, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemberInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (did != other.did) return false
        if (mid != other.mid) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached 0 means the hash has not been computed yet, so a hash that really is 0 is
        // recomputed on every call, which is still correct. For example, if unknownFields, did and
        // mid hash to 0, 1 and 2, the result is (0*37+1)*37+2 = 39.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + did.hashCode()
            result = result * 37 + mid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are printed even when empty.
        result += """did=${lm.b_2.d(did)}"""
        result += """mid=${lm.b_2.d(mid)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "GMORMemberInfoRequest{",
            postfix = "}"
        )
    }


    class Adapter(
        type: KClass<MemberInfoRequest>
    ) : d_2<MemberInfoRequest>(
        b_2.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GMORMemberInfoRequest",
        f0_2.PROTO_3,
        null,
        "OpenApiServerV3.proto"
    ) {
        // Decodes a message from the reader.
        override fun c(reader: b0_2): MemberInfoRequest {
            var did: String = ""
            var mid: String = ""
            val unknownFields = reader.d()
            while (true) {
                // Tag -1 ends the message. A repeated tag 1 or 2 overwrites the earlier value, so
                // the last one wins.
                when (val tag = reader.g()) {
                    -1 -> break
                    1 -> did = r.c(reader)
                    2 -> mid = r.c(reader)
                    else -> reader.j(tag)
                }
            }
            return MemberInfoRequest(
                did = did,
                mid = mid,
                unknownFields = reader.e(unknownFields)
            )
        }

        // Encodes fields in tag order.
        override fun e(writer: c0_2, value: MemberInfoRequest) {
            // The check for "" must match the ones in f and i, or the computed size disagrees with
            // the bytes written.
            if (value.did != "") r.g(writer, 1, value.did)
            if (value.mid != "") r.g(writer, 2, value.mid)
            writer.a(value.unknownFields)
        }

        // Encodes fields in reverse tag order.
        override fun f(writer: e0_2, value: MemberInfoRequest) {
            writer.d(value.unknownFields)
            if (value.mid != "") r.h(writer, 2, value.mid)
            if (value.did != "") r.h(writer, 1, value.did)
        }

        // Returns the encoded size of the message.
        override fun i(value: MemberInfoRequest): Int {
            var size = value.unknownFields.h()
            if (value.did != "") size += r.j(1, value.did)
            if (value.mid != "") size += r.j(2, value.mid)
            return size
        }

    }


    companion object {

        @JvmField
        val ADAPTER: Adapter = Adapter(MemberInfoRequest::class)

    }

}
