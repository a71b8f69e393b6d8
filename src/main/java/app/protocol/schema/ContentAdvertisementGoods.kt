/*
 * Holds one advertised item's name, manufacturer and price as an immutable Wire proto3 message
 * with value equality, a cached hash and a readable string. Encoding and decoding go through the
 * shared ContentAdvertisementGoodsAdapter in the companion, which is handed to the Message base at
 * construction.
 */
package app.protocol.schema

import okio.ByteString

class ContentAdvertisementGoods(
    @JvmField val name: String = "",
    @JvmField val manufacturer: String = "",
    @JvmField val price: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<ContentAdvertisementGoods, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Two messages are equal only when their unknownFields also match. A copy decoded from bytes
     * with extra tags therefore differs from one built with the same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentAdvertisementGoods) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (manufacturer != other.manufacturer) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached on the message; 0 means it has not been computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + manufacturer.hashCode()
            result = result * 37 + price.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "name=" + name
        result += "manufacturer=" + manufacturer
        result += "price=" + price
        // For name "Tea", an empty manufacturer and price 120, this yields
        // ContentAdvertisementGoods{name=Tea, manufacturer=, price=120}. Empty strings are still
        // printed.
        return result.joinToString(
            prefix = "ContentAdvertisementGoods{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object Defaults {
        @kotlin.jvm.JvmField
        val ADAPTER: ContentAdvertisementGoodsAdapter =
            ContentAdvertisementGoodsAdapter(ContentAdvertisementGoods::class)
    }
}
