/*
 * Describes a request for proposals as an immutable Wire message: an optional updatedAfter string,
 * four boolean switches, and two lists, purpose numbers and proposal ids. The lists arrive as
 * constructor parameters and are stored as fields through immutableCopyOf. Those stored fields are
 * what equals, hashCode, toString and ListProposalRequestAdapter read. ADAPTER is the only codec,
 * and newBuilder always throws.
 */
package app.protocol.schema

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ListProposalRequest(
  @JvmField
  val updatedAfter: String? = null,
  @JvmField
  val fetchStatic: Boolean = false,
  @JvmField
  val fetchActiveGlobal: Boolean = false,
  @JvmField
  val fetchActiveClient: Boolean = false,
  purposes: List<Int> = emptyList(),
  proposalIds: List<String> = emptyList(),
  @JvmField
  val finishedOnly: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListProposalRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Only the result of immutableCopyOf is kept, never the argument itself.
   * ListProposalRequestAdapter's decode relies on this when it passes in its own mutable lists.
   */
  @JvmField
  val purposes: List<Int> = immutableCopyOf("purposes", purposes)

  @JvmField
  val proposalIds: List<String> = immutableCopyOf("proposalIds", proposalIds)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListProposalRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (updatedAfter != other.updatedAfter) return false
    if (fetchStatic != other.fetchStatic) return false
    if (fetchActiveGlobal != other.fetchActiveGlobal) return false
    if (fetchActiveClient != other.fetchActiveClient) return false
    if (purposes != other.purposes) return false
    if (proposalIds != other.proposalIds) return false
    if (finishedOnly != other.finishedOnly) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Folds every field in declaration order with factor 37, hashing the lists by their content.
    // The result is cached in the base class, so later calls skip the work while it is non-zero.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (updatedAfter?.hashCode() ?: 0)
      result = result * 37 + fetchStatic.hashCode()
      result = result * 37 + fetchActiveGlobal.hashCode()
      result = result * 37 + fetchActiveClient.hashCode()
      result = result * 37 + purposes.hashCode()
      result = result * 37 + proposalIds.hashCode()
      result = result * 37 + finishedOnly.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (updatedAfter != null) result += """updatedAfter=${sanitize(updatedAfter)}"""
    // The booleans are always printed, while updatedAfter is skipped when null and each list is
    // skipped when empty. A default ListProposalRequest() therefore prints as
    // ListProposalRequest{fetchStatic=false, fetchActiveGlobal=false, fetchActiveClient=false,
    // finishedOnly=false}.
    result += """fetchStatic=$fetchStatic"""
    result += """fetchActiveGlobal=$fetchActiveGlobal"""
    result += """fetchActiveClient=$fetchActiveClient"""
    if (purposes.isNotEmpty()) result += """purposes=$purposes"""
    // The proposalIds strings go through sanitize, while purposes are plain numbers printed as a
    // list.
    if (proposalIds.isNotEmpty()) result += """proposalIds=${sanitize(proposalIds)}"""
    result += """finishedOnly=$finishedOnly"""
    return result.joinToString(prefix = "ListProposalRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListProposalRequest> = ListProposalRequestAdapter()
  }
}
