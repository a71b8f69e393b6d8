package app.protocol.schema

/**
 * Adapter for ContentAdvertisementGoods, declared proto3. Tag 1 is name, tag 2 is manufacturer and
 * tag 3 is price.
 */
class ContentAdvertisementGoodsAdapter(
    kClass: r00.d_2<*>
) : km.d_2<ContentAdvertisementGoods>(
    km.b_2.LENGTH_DELIMITED,
    kClass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentAdvertisementGoods",
    km.f0_2.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
) {
    @Suppress("OverridingDeprecatedMember")
    override fun c(reader: km.b0_2): ContentAdvertisementGoods {
        var name: String = ""
        var manufacturer: String = ""
        var price: Int = 0
        val token = reader.d()
        while (true) {
            val tag = reader.g()
            // -1 ends the loop. If a tag repeats, the last value wins. Other tags go to reader.j.
            when (tag) {
                -1 -> break
                1 -> name = km.d_2.r.c(reader)
                2 -> manufacturer = km.d_2.r.c(reader)
                // price goes through km.d_2.h, while the strings use r. e, f and i also use h for
                // tag 3 and must stay matched with it.
                3 -> price = km.d_2.h.c(reader)
                else -> reader.j(tag)
            }
        }
        return ContentAdvertisementGoods(
            name = name,
            manufacturer = manufacturer,
            price = price,
            unknownFields = reader.e(token)
        )
    }

    override fun e(writer: km.c0_2, value: ContentAdvertisementGoods) {
        if (value.name != "") km.d_2.r.g(writer, 1, value.name)
        if (value.manufacturer != "") km.d_2.r.g(writer, 2, value.manufacturer)
        // Only 0 is skipped, so negative prices are still passed on. A skipped price decodes back
        // to 0.
        if (value.price != 0) km.d_2.h.g(writer, 3, value.price)
        writer.a(value.unknownFields)
    }

    // The reverse writer takes the fields from last to first.
    override fun f(writer: km.e0_2, value: ContentAdvertisementGoods) {
        writer.d(value.unknownFields)
        if (value.price != 0) km.d_2.h.h(writer, 3, value.price)
        if (value.manufacturer != "") km.d_2.r.h(writer, 2, value.manufacturer)
        if (value.name != "") km.d_2.r.h(writer, 1, value.name)
    }

    /**
     * This uses the same skip conditions as e and f. A mismatch makes the computed size disagree
     * with the bytes passed on.
     */
    override fun i(value: ContentAdvertisementGoods): Int = value.unknownFields.h() +
            (if (value.name != "") km.d_2.r.j(1, value.name) else 0) +
            (if (value.manufacturer != "") km.d_2.r.j(2, value.manufacturer) else 0) +
            (if (value.price != 0) km.d_2.h.j(3, value.price) else 0)
}
