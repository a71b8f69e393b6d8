package app.protocol.schema

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoReader
import kotlin.reflect.KClass
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import okio.ByteString

/**
 * Adapter for ContentAdvertisementGoods, declared proto3. Tag 1 is name, tag 2 is manufacturer and
 * tag 3 is price.
 */
class ContentAdvertisementGoodsAdapter(
    kClass: KClass<*>
) : ProtoAdapter<ContentAdvertisementGoods>(
    FieldEncoding.LENGTH_DELIMITED,
    kClass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentAdvertisementGoods",
    Syntax.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
) {
    @Suppress("OverridingDeprecatedMember")
    override fun decode(reader: ProtoReader): ContentAdvertisementGoods {
        var name: String = ""
        var manufacturer: String = ""
        var price: Int = 0
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // -1 ends the loop. If a tag repeats, the last value wins. Other tags go to reader.readUnknownField.
            when (tag) {
                -1 -> break
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> manufacturer = ProtoAdapter.STRING.decode(reader)
                // price goes through ProtoAdapter.INT32, while the strings use ProtoAdapter.STRING. Both encodes and encodedSize also use ProtoAdapter.INT32 for
                // tag 3 and must stay matched with it.
                3 -> price = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return ContentAdvertisementGoods(
            name = name,
            manufacturer = manufacturer,
            price = price,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encode(writer: ProtoWriter, value: ContentAdvertisementGoods) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.manufacturer)
        // Only 0 is skipped, so negative prices are still passed on. A skipped price decodes back
        // to 0.
        if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.price)
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer takes the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: ContentAdvertisementGoods) {
        writer.writeBytes(value.unknownFields)
        if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.price)
        if (value.manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.manufacturer)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    }

    /**
     * This uses the same skip conditions as both encodes. A mismatch makes the computed size disagree
     * with the bytes passed on.
     */
    override fun encodedSize(value: ContentAdvertisementGoods): Int = value.unknownFields.size +
            (if (value.name != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) else 0) +
            (if (value.manufacturer != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.manufacturer) else 0) +
            (if (value.price != 0) ProtoAdapter.INT32.encodedSizeWithTag(3, value.price) else 0)

    override fun redact(value: ContentAdvertisementGoods): ContentAdvertisementGoods = ContentAdvertisementGoods(
        name = value.name,
        manufacturer = value.manufacturer,
        price = value.price,
        unknownFields = ByteString.EMPTY
    )
}
