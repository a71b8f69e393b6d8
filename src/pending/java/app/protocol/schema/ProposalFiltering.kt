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
 * List order follows wire order and counts for equality, so the same entries in a different order
 * make an unequal message.
 */
class ProposalFiltering(
    visibleProposals: List<String> = emptyList(),
    forbiddenProposals: List<String> = emptyList(),
    unknownFields: j_2 = j_2.e
) : Message<ProposalFiltering, Nothing>(ADAPTER, unknownFields) {
    // Both lists are kept as immutable copies.
    val visibleProposals: List<String> = lm.b_2.b("visibleProposals", visibleProposals)

    val forbiddenProposals: List<String> = lm.b_2.b("forbiddenProposals", forbiddenProposals)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProposalFiltering) return false
        if (unknownFields != other.unknownFields) return false
        if (visibleProposals != other.visibleProposals) return false
        if (forbiddenProposals != other.forbiddenProposals) return false
        return true
    }

    override fun hashCode(): Int {
        // Caching is sound only because both lists are fixed at construction. A result of 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + visibleProposals.hashCode()
            result = result * 37 + forbiddenProposals.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out of the text, so an empty message prints as
        // "ProposalFiltering{}".
        if (visibleProposals.isNotEmpty()) result += """visibleProposals=${lm.b_2.d(visibleProposals)}"""
        if (forbiddenProposals.isNotEmpty()) result += """forbiddenProposals=${lm.b_2.d(forbiddenProposals)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "ProposalFiltering{",
            postfix = "}"
        )
    }


    class Adapter(
        type: KClass<ProposalFiltering>
    ): d_2<ProposalFiltering>(
        b_2.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalFiltering",
        f0_2.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto"
    ){
        // Decodes a message from the reader.
        override fun c(reader: b0_2): ProposalFiltering {
            val visibleProposals: MutableList<String> = mutableListOf()
            val forbiddenProposals: MutableList<String> = mutableListOf()
            val unknownFields = reader.d()
            while (true) {
                when (val tag = reader.g()) {
                    -1 -> break
                    // Each occurrence of tag 1 or 2 appends one entry. Repeated tags add up
                    // instead of overwriting, and an empty string is kept as an entry.
                    1 -> visibleProposals.add(r.c(reader))
                    2 -> forbiddenProposals.add(r.c(reader))
                    else -> reader.j(tag)
                }
            }
            return ProposalFiltering(
                visibleProposals = visibleProposals,
                forbiddenProposals = forbiddenProposals,
                unknownFields = reader.e(unknownFields)
            )
        }

        // Encodes fields in tag order.
        override fun e(writer: c0_2, value: ProposalFiltering) {
            // Lists are passed without an emptiness check, unlike the string fields of the other
            // messages. e, f and i must all cover the same fields.
            r.b().g(writer, 1, value.visibleProposals)
            r.b().g(writer, 2, value.forbiddenProposals)
            writer.a(value.unknownFields)
        }

        // Encodes fields in reverse tag order.
        override fun f(writer: e0_2, value: ProposalFiltering) {
            writer.d(value.unknownFields)
            // Writing tag 2 before tag 1 mirrors e. When adding a field, keep this order, e and i
            // in step.
            r.b().h(writer, 2, value.forbiddenProposals)
            r.b().h(writer, 1, value.visibleProposals)
        }

        // Returns the encoded size of the message.
        override fun i(value: ProposalFiltering): Int {
            var size = value.unknownFields.h()
            size += r.b().j(1, value.visibleProposals)
            size += r.b().j(2, value.forbiddenProposals)
            return size
        }

    }


    companion object {
        @JvmField
        val ADAPTER: Adapter = Adapter(ProposalFiltering::class)
    }


}
