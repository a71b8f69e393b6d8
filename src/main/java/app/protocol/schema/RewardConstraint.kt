/*
 * Groups three lists of ElasticSearchSingleCondition, named must, mustNot and should, with a
 * minimumShouldMatch count and a purpose string into one immutable message encoded by
 * RewardConstraintAdapter. The lists arrive as constructor parameters and are exposed through
 * same-named properties. equals and hashCode cover all five fields plus unknownFields. toString
 * leaves out empty lists but always prints the count and the purpose.
 */
package app.protocol.schema

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

class RewardConstraint(
    must: List<ElasticSearchSingleCondition> = emptyList(),
    mustNot: List<ElasticSearchSingleCondition> = emptyList(),
    should: List<ElasticSearchSingleCondition> = emptyList(),
    val minimumShouldMatch: Int = 0,
    val purpose: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RewardConstraint, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each list is kept as the result of immutableCopyOf, not as the argument itself.
   * mustNot and should follow the same rule.
   */
  val must: List<ElasticSearchSingleCondition> = immutableCopyOf("must", must)

  val mustNot: List<ElasticSearchSingleCondition> = immutableCopyOf("mustNot", mustNot)

  val should: List<ElasticSearchSingleCondition> = immutableCopyOf("should", should)

  /**
   * Any call throws AssertionError; a changed value has to be built with the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardConstraint) return false
    if (unknownFields != other.unknownFields) return false
    // List comparison goes element by element and depends on order, so the same conditions in a
    // different order are not equal.
    if (must != other.must) return false
    if (mustNot != other.mustNot) return false
    if (should != other.should) return false
    if (minimumShouldMatch != other.minimumShouldMatch) return false
    if (purpose != other.purpose) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed. Each field is folded
    // in as result * 37 + its hash, in the order shown, starting from unknownFields.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + must.hashCode()
      result = result * 37 + mustNot.hashCode()
      result = result * 37 + should.hashCode()
      result = result * 37 + minimumShouldMatch.hashCode()
      result = result * 37 + purpose.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are skipped in the text, so a constraint with no conditions prints only
    // minimumShouldMatch and purpose.
    if (must.isNotEmpty()) result += """must=$must"""
    if (mustNot.isNotEmpty()) result += """mustNot=$mustNot"""
    if (should.isNotEmpty()) result += """should=$should"""
    result += """minimumShouldMatch=$minimumShouldMatch"""
    result += """purpose=${sanitize(purpose)}"""
    return result.joinToString(prefix = "RewardConstraint{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: RewardConstraintAdapter = RewardConstraintAdapter(RewardConstraint::class)
  }
}
