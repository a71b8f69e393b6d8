/*
 * Wraps one string, besuAddress, as an immutable message that GetAuthNonceRequestAdapter encodes
 * and decodes. Unrecognised tags are kept in unknownFields so they survive a round trip. equals,
 * hashCode and toString each combine besuAddress with those unknown fields.
 */
package app.protocol.schema

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize

public class GetAuthNonceRequest(
  public val besuAddress: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GetAuthNonceRequest, kotlin.Nothing>(ADAPTER,
    unknownFields) {
  /**
   * Calling this always throws AssertionError; new values come only from the constructor.
   */
  public override fun newBuilder(): kotlin.Nothing = throw AssertionError()

  public override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuthNonceRequest) return false
    // Unknown fields take part in equality, so requests with the same besuAddress differ if one
    // carried extra tags.
    if (unknownFields != other.unknownFields) return false
    if (besuAddress != other.besuAddress) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning unset. It is computed as the
    // unknownFields hash times 37 plus the besuAddress hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + besuAddress.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // besuAddress is always printed through sanitize.
    result += """besuAddress=${sanitize(besuAddress)}"""
    return result.joinToString(prefix = "GetAuthNonceRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: GetAuthNonceRequestAdapter = GetAuthNonceRequestAdapter(GetAuthNonceRequest::class)
  }
}
