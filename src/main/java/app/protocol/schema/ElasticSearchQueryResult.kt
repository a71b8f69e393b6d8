/*
 * Carries one search query result as an immutable Wire message whose value is a Long, a Boolean or
 * a String, where null means that kind is absent. The check in the constructor allows at most one
 * of the three to be non-null. Every path that builds an instance, ADAPTER's decode included, is
 * held to that rule. ADAPTER handles all encoding and decoding.
 */
package app.protocol.schema

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * only one of below field shoujld be set.
 */
class ElasticSearchQueryResult(
  @JvmField
  val longResult: Long? = null,
  @JvmField
  val booleanResult: Boolean? = null,
  @JvmField
  val stringResult: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ElasticSearchQueryResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Counts the non-null results and throws IllegalArgumentException when the count is above 1. A
   * count of zero is allowed and gives an empty result.
   */
  init {
    require((if (longResult != null) 1 else 0) + (if (booleanResult != null) 1 else 0) +
        (if (stringResult != null) 1 else 0) <= 1) {
      "At most one of longResult, booleanResult, stringresult may be non-null"
    }
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ElasticSearchQueryResult) return false
    if (unknownFields != other.unknownFields) return false
    if (longResult != other.longResult) return false
    if (booleanResult != other.booleanResult) return false
    if (stringResult != other.stringResult) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the base class. Each null field contributes 0 to the
    // 37-based fold.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (longResult?.hashCode() ?: 0)
      result = result * 37 + (booleanResult?.hashCode() ?: 0)
      result = result * 37 + (stringResult?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null results are listed, so a result with none set prints as
    // ElasticSearchQueryResult{}.
    val result = mutableListOf<String>()
    if (longResult != null) result += """longResult=$longResult"""
    if (booleanResult != null) result += """booleanResult=$booleanResult"""
    if (stringResult != null) result += """stringresult=${sanitize(stringResult)}"""
    return result.joinToString(prefix = "ElasticSearchQueryResult{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ElasticSearchQueryResult> = ElasticSearchQueryResultAdapter()
  }
}
