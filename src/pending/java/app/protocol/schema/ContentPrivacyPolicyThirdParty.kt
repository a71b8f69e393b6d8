package app.protocol.schema

import kotlin.reflect.KClass

class ContentPrivacyPolicyThirdParty(
  @JvmField
  val processing: Int = 0,
  @JvmField
  val name: String = "",
  @JvmField
  val purpose: String = "",
  unknownFields: l50.j_2 = l50.j_2.e,
) : com.squareup.wire.a_2<ContentPrivacyPolicyThirdParty, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPrivacyPolicyThirdParty) return false
    if (b() != other.b()) return false
    if (processing != other.processing) return false
    if (name != other.name) return false
    if (purpose != other.purpose) return false
    return true
  }

  override fun hashCode(): Int {
    // c caches the computed hash
    var result = c
    // A computed hash of 0 is not cached, so it is recomputed on every call.
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + processing.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + purpose.hashCode()
      c = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "processing=$processing"
    // name and purpose are always listed, even when empty, since neither can be null.
    result += "name=$name"
    result += "purpose=$purpose"
    return result.joinToString(prefix = "ContentPrivacyPolicyThirdParty{", separator = ", ", postfix = "}")
  }

  class ContentPrivacyPolicyThirdPartyAdapter(
    kclass: KClass<ContentPrivacyPolicyThirdParty>,
  ) : km.d_2<ContentPrivacyPolicyThirdParty>(
    km.b_2.LENGTH_DELIMITED,
    kclass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPrivacyPolicyThirdParty",
    km.f0_2.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
  ) {
    override fun c(reader: km.b0_2): ContentPrivacyPolicyThirdParty {
      var processing: Int = 0
      var name: String = ""
      var purpose: String = ""
      val unknownFields = reader.d()
      while (true) {
        // Tags other than 1 to 3 go to reader.j and the loop continues. Only -1 ends it. A later
        // duplicate of a tag replaces the earlier value.
        when (val tag = reader.g()) {
          -1 -> break
          1 -> processing = km.d_2.h.c(reader)
          2 -> name = km.d_2.r.c(reader)
          3 -> purpose = km.d_2.r.c(reader)
          else -> reader.j(tag)
        }
      }
      return ContentPrivacyPolicyThirdParty(
        processing = processing,
        name = name,
        purpose = purpose,
        unknownFields = reader.e(unknownFields)
      )
    }

    override fun e(writer: km.c0_2, `value`: ContentPrivacyPolicyThirdParty): Unit {
      if (`value`.processing != 0) km.d_2.h.g(writer, 1, `value`.processing)
      // An empty string is skipped, just as processing 0 is. Decoding restores "" from the
      // defaults above, so an empty name still compares equal after a round trip.
      if (`value`.name != "") km.d_2.r.g(writer, 2, `value`.name)
      if (`value`.purpose != "") km.d_2.r.g(writer, 3, `value`.purpose)
      writer.a(`value`.b())
    }

    // Fields are written in reverse order.
    override fun f(writer: km.e0_2, `value`: ContentPrivacyPolicyThirdParty): Unit {
      writer.d(`value`.b())
      if (`value`.purpose != "") km.d_2.r.h(writer, 3, `value`.purpose)
      if (`value`.name != "") km.d_2.r.h(writer, 2, `value`.name)
      if (`value`.processing != 0) km.d_2.h.h(writer, 1, `value`.processing)
    }

    override fun i(`value`: ContentPrivacyPolicyThirdParty): Int {
      var size: Int = `value`.b().h()
      // Each skip must mirror e and f. If one writes "" and another skips it, the size no longer
      // matches the bytes written.
      size += if (`value`.processing != 0) km.d_2.h.j(1, `value`.processing) else 0
      size += if (`value`.name != "") km.d_2.r.j(2, `value`.name) else 0
      size += if (`value`.purpose != "") km.d_2.r.j(3, `value`.purpose) else 0
      return size
    }
  }

  companion object {
    @JvmField
    val ADAPTER: km.d_2<ContentPrivacyPolicyThirdParty> = ContentPrivacyPolicyThirdPartyAdapter(ContentPrivacyPolicyThirdParty::class)
  }
}
