package app.protocol.schema

import kotlin.reflect.KClass

class ContentPrivacyPolicy(
  @JvmField
  val identifier: Int = 0,
  @JvmField
  val thirdParty: ContentPrivacyPolicyThirdParty? = null,
  unknownFields: l50.j_2 = l50.j_2.e,
) : com.squareup.wire.a_2<ContentPrivacyPolicy, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPrivacyPolicy) return false
    if (b() != other.b()) return false
    if (identifier != other.identifier) return false
    if (thirdParty != other.thirdParty) return false
    return true
  }

  override fun hashCode(): Int {
    // c caches the computed hash
    var result = c
    // A computed hash of 0 is never kept, so such an object recomputes on every call. Results wrap
    // on Int overflow.
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + identifier.hashCode()
      // A null thirdParty adds 0. For example, a first term of 0 and identifier 5 give
      // (0*37+5)*37+0 = 185.
      result = result * 37 + (thirdParty?.hashCode() ?: 0)
      c = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "identifier=$identifier"
    if (thirdParty != null) result += "thirdParty=$thirdParty"
    return result.joinToString(prefix = "ContentPrivacyPolicy{", separator = ", ", postfix = "}")
  }

  class ContentPrivacyPolicyAdapter(
    kclass: KClass<ContentPrivacyPolicy>,
  ) : km.d_2<ContentPrivacyPolicy>(
    km.b_2.LENGTH_DELIMITED,
    kclass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPrivacyPolicy",
    km.f0_2.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
  ) {
    override fun c(reader: km.b0_2): ContentPrivacyPolicy {
      var identifier: Int = 0
      var thirdParty: ContentPrivacyPolicyThirdParty? = null
      val unknownFields = reader.d()
      while (true) {
        // The loop ends only on -1. A repeated tag overwrites the earlier value, so the last
        // occurrence wins.
        when (val tag = reader.g()) {
          -1 -> break
          1 -> identifier = km.d_2.h.c(reader)
          2 -> thirdParty = ContentPrivacyPolicyThirdParty.ADAPTER.c(reader)
          else -> reader.j(tag)
        }
      }
      return ContentPrivacyPolicy(
        identifier = identifier,
        thirdParty = thirdParty,
        unknownFields = reader.e(unknownFields)
      )
    }

    override fun e(writer: km.c0_2, `value`: ContentPrivacyPolicy): Unit {
      // 0 is not written, and an absent field decodes to 0. So an identifier of 0 survives a round
      // trip and equals still holds.
      if (`value`.identifier != 0) km.d_2.h.g(writer, 1, `value`.identifier)
      ContentPrivacyPolicyThirdParty.ADAPTER.g(writer, 2, `value`.thirdParty)
      writer.a(`value`.b())
    }

    // Fields are written in reverse order.
    override fun f(writer: km.e0_2, `value`: ContentPrivacyPolicy): Unit {
      writer.d(`value`.b())
      ContentPrivacyPolicyThirdParty.ADAPTER.h(writer, 2, `value`.thirdParty)
      if (`value`.identifier != 0) km.d_2.h.h(writer, 1, `value`.identifier)
    }

    override fun i(`value`: ContentPrivacyPolicy): Int {
      var size: Int = `value`.b().h()
      // The skip rule for identifier must match e and f. Otherwise the computed size disagrees
      // with what is written.
      size += if (`value`.identifier != 0) km.d_2.h.j(1, `value`.identifier) else 0
      size += ContentPrivacyPolicyThirdParty.ADAPTER.j(2, `value`.thirdParty)
      return size
    }
  }

  companion object {
    @JvmField
    val ADAPTER: km.d_2<ContentPrivacyPolicy> = ContentPrivacyPolicyAdapter(ContentPrivacyPolicy::class)
  }
}
