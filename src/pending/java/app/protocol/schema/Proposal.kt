package app.protocol.schema

import com.squareup.wire.a_2
import km.b_2
import km.d_2
import km.f0_2
import kotlin.reflect.KClass
import l50.j_2

/**
 * Unlike the scalar proposalId, the three nested parts use null for "absent". A missing part
 * decodes to null, not to an empty instance.
 */
class Proposal(
    @JvmField val proposalId: String = "",
    @JvmField val staticPolicy: ProposalStatic? = null,
    @JvmField val activeGlobal: ProposalActiveGlobal? = null,
    @JvmField val activeClient: ProposalActiveClient? = null,
    unknownFields: j_2 = j_2.e
) : a_2<Proposal>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Proposal) return false
        if (b() != other.b()) return false
        if (proposalId != other.proposalId) return false
        if (staticPolicy != other.staticPolicy) return false
        if (activeGlobal != other.activeGlobal) return false
        if (activeClient != other.activeClient) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the superclass field; 0 means not yet computed.
        var result = c
        // A null part adds 0 to the hash, the same as a part whose own hash is 0.
        if (result == 0) {
            result = b().hashCode()
            result = result * 37 + proposalId.hashCode()
            result = result * 37 + (staticPolicy?.hashCode() ?: 0)
            result = result * 37 + (activeGlobal?.hashCode() ?: 0)
            result = result * 37 + (activeClient?.hashCode() ?: 0)
            c = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """proposalId=$proposalId"""
        // The label here is "static", not the property name staticPolicy. Null parts are left out
        // of the text.
        staticPolicy?.let { result += """static=$it""" }
        activeGlobal?.let { result += """activeGlobal=$it""" }
        activeClient?.let { result += """activeClient=$it""" }
        return result.joinToString(prefix = "Proposal{", separator = ", ", postfix = "}")
    }

    class ProposalAdapter(type: KClass<*>) : d_2<Proposal>(b_2.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.Proposal", f0_2.PROTO_3, null, "OpenApiServerV3DataTypes.proto"     ) {
        /**
         * Only proposalId is skipped when empty. The nested parts reach their adapters as they
         * are, null included, with no check here. This size and both writers must keep the same
         * pattern.
         */
        override fun i(value: Proposal): Int {
            var value_ = value
            var size = value_.b().h()
            size += if (value_.proposalId == "") 0 else d_2.r.j(1, value_.proposalId)
            size += ProposalStatic.ADAPTER.j(2, value_.staticPolicy)
            size += ProposalActiveGlobal.ADAPTER.j(3, value_.activeGlobal)
            size += ProposalActiveClient.ADAPTER.j(4, value_.activeClient)
            return size
        }

        override fun e(writer: km.c0_2, value: Proposal) {
            if (value.proposalId != "") d_2.r.g(writer, 1, value.proposalId)
            ProposalStatic.ADAPTER.g(writer, 2, value.staticPolicy)
            ProposalActiveGlobal.ADAPTER.g(writer, 3, value.activeGlobal)
            ProposalActiveClient.ADAPTER.g(writer, 4, value.activeClient)
            writer.a(value.b())
        }

        // The reverse writer takes the unknown fields first and the known fields in descending tag order.
        override fun f(writer: km.e0_2, value: Proposal) {
            writer.d(value.b())
            ProposalActiveClient.ADAPTER.h(writer, 4, value.activeClient)
            ProposalActiveGlobal.ADAPTER.h(writer, 3, value.activeGlobal)
            ProposalStatic.ADAPTER.h(writer, 2, value.staticPolicy)
            if (value.proposalId != "") d_2.r.h(writer, 1, value.proposalId)
        }

        override fun c(reader: km.b0_2): Proposal {
            var proposalId: String = ""
            var staticPolicy: ProposalStatic? = null
            var activeGlobal: ProposalActiveGlobal? = null
            var activeClient: ProposalActiveClient? = null
            val unknownFields = reader.d()
            while (true) {
                val tag = reader.g()
                when (tag) {
                    -1 -> break
                    // A repeated tag overwrites the earlier value. For tags 2 to 4, a second
                    // nested message replaces the first one whole instead of being merged into it.
                    1 -> proposalId = d_2.r.c(reader)
                    2 -> staticPolicy = ProposalStatic.ADAPTER.c(reader)
                    3 -> activeGlobal = ProposalActiveGlobal.ADAPTER.c(reader)
                    4 -> activeClient = ProposalActiveClient.ADAPTER.c(reader)
                    else -> reader.j(tag)
                }
            }
            return Proposal(
                proposalId = proposalId,
                staticPolicy = staticPolicy,
                activeGlobal = activeGlobal,
                activeClient = activeClient,
                unknownFields = reader.e(unknownFields)
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProposalAdapter = ProposalAdapter(Proposal::class)
    }
}
