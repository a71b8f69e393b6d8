package app.protocol.schema

import kotlin.reflect.KClass

class ContentPurchase(
  category: List<Int> = emptyList(),
  maskingOptions: List<Int> = emptyList(),
  @JvmField
  val selectQuery: String? = null,
  @JvmField
  val selectRange: String? = null,
  @JvmField
  val uploadUrl: String? = null,
  unknownFields: l50.j_2 = l50.j_2.e,
) : com.squareup.wire.a_2<ContentPurchase, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val category: List<Int> = lm.b_2.b("category", category)

  @JvmField
  val maskingOptions: List<Int> = lm.b_2.b("maskingOptions", maskingOptions)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPurchase) return false
    if (b() != other.b()) return false
    if (category != other.category) return false
    if (maskingOptions != other.maskingOptions) return false
    if (selectQuery != other.selectQuery) return false
    if (selectRange != other.selectRange) return false
    if (uploadUrl != other.uploadUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // c caches the computed hash
    var result = c
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + maskingOptions.hashCode()
      // hashCode on a null String? is 0, so a null field adds nothing beyond the multiply by 37.
      result = result * 37 + selectQuery.hashCode()
      result = result * 37 + selectRange.hashCode()
      result = result * 37 + uploadUrl.hashCode()
      c = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null strings are left out, so ContentPurchase{} means every field is empty
    // or null.
    if (category.isNotEmpty()) result += "category=$category"
    if (maskingOptions.isNotEmpty()) result += "maskingOptions=$maskingOptions"
    selectQuery?.let { result += "selectQuery=$it" }
    selectRange?.let { result += "selectRange=$it" }
    uploadUrl?.let { result += "uploadUrl=$it" }
    return result.joinToString(prefix = "ContentPurchase{", separator = ", ", postfix = "}")
  }

  class ContentPurchaseAdapter(
    kclass: KClass<ContentPurchase>,
  ) : km.d_2<ContentPurchase>(
    km.b_2.LENGTH_DELIMITED,
    kclass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPurchase",
    km.f0_2.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
  ) {
    override fun c(reader: km.b0_2): ContentPurchase {
      val category = mutableListOf<Int>()
      val maskingOptions = mutableListOf<Int>()
      // These start as null, not "". Absent fields stay null, so absence and an empty string
      // remain distinct after decoding.
      var selectQuery: String? = null
      var selectRange: String? = null
      var uploadUrl: String? = null
      val unknownFields = reader.d()
      while (true) {
        when (val tag = reader.g()) {
          -1 -> break
          // Each occurrence of tag 1 or 2 appends one element. Duplicates are kept in arrival
          // order. For tags 3 to 5 the last occurrence wins.
          1 -> category += km.d_2.h.c(reader)
          2 -> maskingOptions += km.d_2.h.c(reader)
          3 -> selectQuery = km.d_2.r.c(reader)
          4 -> selectRange = km.d_2.r.c(reader)
          5 -> uploadUrl = km.d_2.r.c(reader)
          else -> reader.j(tag)
        }
      }
      return ContentPurchase(
        category = category,
        maskingOptions = maskingOptions,
        selectQuery = selectQuery,
        selectRange = selectRange,
        uploadUrl = uploadUrl,
        unknownFields = reader.e(unknownFields)
      )
    }

    override fun e(writer: km.c0_2, `value`: ContentPurchase): Unit {
      km.d_2.h.a().g(writer, 1, `value`.category)
      km.d_2.h.a().g(writer, 2, `value`.maskingOptions)
      km.d_2.r.g(writer, 3, `value`.selectQuery)
      km.d_2.r.g(writer, 4, `value`.selectRange)
      km.d_2.r.g(writer, 5, `value`.uploadUrl)
      writer.a(`value`.b())
    }

    // Fields are written in reverse order.
    override fun f(writer: km.e0_2, `value`: ContentPurchase): Unit {
      writer.d(`value`.b())
      km.d_2.r.h(writer, 5, `value`.uploadUrl)
      km.d_2.r.h(writer, 4, `value`.selectRange)
      km.d_2.r.h(writer, 3, `value`.selectQuery)
      km.d_2.h.a().h(writer, 2, `value`.maskingOptions)
      km.d_2.h.a().h(writer, 1, `value`.category)
    }

    override fun i(`value`: ContentPurchase): Int {
      var size: Int = `value`.b().h()
      // Each line here pairs by tag number with one in e, f and c. A new field must be added to
      // all four, or the size and the bytes diverge.
      size += km.d_2.h.a().j(1, `value`.category)
      size += km.d_2.h.a().j(2, `value`.maskingOptions)
      size += km.d_2.r.j(3, `value`.selectQuery)
      size += km.d_2.r.j(4, `value`.selectRange)
      size += km.d_2.r.j(5, `value`.uploadUrl)
      return size
    }
  }

  companion object {
    @JvmField
    val ADAPTER: km.d_2<ContentPurchase> = ContentPurchaseAdapter(ContentPurchase::class)
  }
}
