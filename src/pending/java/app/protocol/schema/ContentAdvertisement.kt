package app.protocol.schema

import com.squareup.wire.a_2

/**
 * type and displayArea are plain Ints, so any received number is kept as it is.
 */
class ContentAdvertisement(
  @JvmField val type: Int = 0,
  @JvmField val displayArea: Int = 0,
  @JvmField val moreInfo: String = "",
  @JvmField val goods: ContentAdvertisementGoods? = null,
  unknownFields: l50.j_2 = l50.j_2.e,
) : a_2<ContentAdvertisement, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentAdvertisement) return false
    if (b() != other.b()) return false
    if (type != other.type) return false
    if (displayArea != other.displayArea) return false
    if (moreInfo != other.moreInfo) return false
    if (goods != other.goods) return false
    return true
  }

  override fun hashCode(): Int {
    var result = c
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + type
      result = result * 37 + displayArea
      result = result * 37 + moreInfo.hashCode()
      result = result * 37 + (goods?.hashCode() ?: 0)
      c = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the nullable goods, the three scalar fields are printed even when they hold their
    // defaults.
    result += "type=$type"
    result += "displayArea=$displayArea"
    result += "moreInfo=$moreInfo"
    goods?.let { result += "goods=$it" }
    return result.joinToString(prefix = "ContentAdvertisement{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField val ADAPTER: km.d_2<ContentAdvertisement> = object : km.d_2<ContentAdvertisement>(
      km.b_2.LENGTH_DELIMITED,
            ContentAdvertisement::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentAdvertisement",
      km.f0_2.PROTO_3,
      null,
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun i(value: ContentAdvertisement): Int {
        var size = value.b().h()
        // 0 and "" are proto3 defaults and are never written, so a field set to 0 or "" decodes
        // the same as an absent one. The same checks must appear in i, e and f.
        if (value.type != 0) size += km.d_2.h.j(1, value.type)
        if (value.displayArea != 0) size += km.d_2.h.j(
            2,
            value.displayArea
        )
        if (value.moreInfo != "") size += km.d_2.r.j(3, value.moreInfo)
        if (value.goods != null) size += ContentAdvertisementGoods.ADAPTER.j(4, value.goods)
        return size
      }

      override fun e(writer: km.c0_2, value: ContentAdvertisement) {
        if (value.type != 0) km.d_2.h.g(writer, 1, value.type)
        if (value.displayArea != 0) km.d_2.h.g(writer, 2, value.displayArea)
        if (value.moreInfo != "") km.d_2.r.g(writer, 3, value.moreInfo)
        if (value.goods != null) ContentAdvertisementGoods.ADAPTER.g(writer, 4, value.goods)
        writer.a(value.b())
      }

      // Same fields as e in reverse order, with b() first.
      override fun f(writer: km.e0_2, value: ContentAdvertisement) {
        writer.d(value.b())
        if (value.goods != null) ContentAdvertisementGoods.ADAPTER.h(writer, 4, value.goods)
        if (value.moreInfo != "") km.d_2.r.h(writer, 3, value.moreInfo)
        if (value.displayArea != 0) km.d_2.h.h(writer, 2, value.displayArea)
        if (value.type != 0) km.d_2.h.h(writer, 1, value.type)
      }

      override fun c(reader: km.b0_2): ContentAdvertisement {
        // These start at the same defaults the encoder skips, so omitted fields come back as 0, ""
        // or null.
        var type = 0
        var displayArea = 0
        var moreInfo = ""
        var goods: ContentAdvertisementGoods? = null
        val token = reader.d()
        while (true) {
          val tag = reader.g()
          if (tag == -1) break
          when (tag) {
            1 -> type = km.d_2.h.c(reader)
            2 -> displayArea = km.d_2.h.c(reader)
            3 -> moreInfo = km.d_2.r.c(reader)
            4 -> goods = ContentAdvertisementGoods.ADAPTER.c(
              reader
            )
            else -> reader.j(tag)
          }
        }
        return ContentAdvertisement(
          type = type,
          displayArea = displayArea,
          moreInfo = moreInfo,
          goods = goods,
          unknownFields = reader.e(token)
        )
      }
    }
  }
}
