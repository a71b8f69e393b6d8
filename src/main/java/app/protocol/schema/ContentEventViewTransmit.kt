/*
 * Holds one text value, buttonText, as an immutable message that ContentEventViewTransmitAdapter
 * turns to and from protobuf bytes. Tags the reader did not recognise are kept in unknownFields,
 * so they are written back out on the next encode. Equality, hashing and printing all use
 * buttonText together with those unknown fields.
 */
package app.protocol.schema

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize

public class ContentEventViewTransmit(
  public val buttonText: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ContentEventViewTransmit, kotlin.Nothing>(ADAPTER,
    unknownFields) {
  /**
   * There is no builder: the return type is Nothing and any call throws AssertionError, so changed
   * values come only from the constructor.
   */
  public override fun newBuilder(): kotlin.Nothing = throw AssertionError()

  public override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is ContentEventViewTransmit) return false
    // Unknown fields count toward equality, so two messages with the same buttonText differ if
    // only one carried extra tags.
    if (unknownFields != other.unknownFields) return false
    if (buttonText != other.buttonText) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed, so a value that truly
    // hashes to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + buttonText.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // buttonText passes through sanitize and is printed even when empty.
    result += """buttonText=${sanitize(buttonText)}"""
    return result.joinToString(prefix = "ContentEventViewTransmit{", separator = ", ", postfix = "}")
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ContentEventViewTransmitAdapter = ContentEventViewTransmitAdapter(ContentEventViewTransmit::class)
  }
}
