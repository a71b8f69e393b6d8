/*
 * Holds one option of a daily question as an immutable Wire message: a string value_, an optional
 * description and an optional imageUrl, plus any bytes the decoder did not recognise, kept in
 * unknownFields. The shared ADAPTER, a DailyQuestionOptionAdapter, does all encoding and decoding
 * and is handed to the Message base class through the constructor.
 */
package app.protocol.schema

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class DailyQuestionOption(
  @JvmField
  val value_: String = "",
  @JvmField
  val description: String? = null,
  @JvmField
  val imageUrl: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DailyQuestionOption, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances can only come from the constructor or from ADAPTER's decode; any call to this method
   * throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DailyQuestionOption) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (description != other.description) return false
    if (imageUrl != other.imageUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored hash of 0 means it has not been computed yet. The first call folds unknownFields
    // and then each field together with factor 37 and caches the result in the base class.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (imageUrl?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // value_ is always listed, while description and imageUrl are listed only when non-null; each
    // string is passed through sanitize.
    result += """value_=${sanitize(value_)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (imageUrl != null) result += """imageUrl=${sanitize(imageUrl)}"""
    return result.joinToString(prefix = "DailyQuestionOption{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DailyQuestionOption> = DailyQuestionOptionAdapter()
  }
}
