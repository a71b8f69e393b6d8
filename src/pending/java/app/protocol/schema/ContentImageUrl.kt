package app.protocol.schema

class ContentImageUrl(
    @JvmField
    val banner: String? = null,
    @JvmField
    val icon: String? = null,
    @JvmField
    val landing: String? = null,
    unknownFields: l50.j_2 = l50.j_2.e,
) : com.squareup.wire.a_2<ContentImageUrl, Nothing>(ADAPTER, unknownFields)
{
    override fun equals(other: Any?): Boolean
    {
        if (other === this) return true
        if (other !is ContentImageUrl) return false
        if (b() != other.b()) return false
        if (banner != other.banner) return false
        if (icon != other.icon) return false
        if (landing != other.landing) return false
        return true
    }

    override fun hashCode(): Int
    {
        // c keeps the hash after the first call. A result of 0 is recomputed each time.
        var result = c
        if (result == 0)
        {
            result = b().hashCode()
            // A null field adds 0, since Kotlin's nullable hashCode returns 0 for null.
            result = result * 37 + banner.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + landing.hashCode()
            c = result
        }
        return result
    }

    override fun toString(): String
    {
        // Only non-null fields are printed, so an all-null instance gives "ContentImageURL{}". The
        // prefix spells URL as in the type name, not as in the class name.
        val result = mutableListOf<String>()
        if (banner != null) result += """banner=${banner}"""
        if (icon != null) result += """icon=${icon}"""
        if (landing != null) result += """landing=${landing}"""
        return result.joinToString(prefix = "ContentImageURL{", separator = ", ", postfix = "}")
    }

    class ContentImageUrlAdapter(kClass: r00.d_2<ContentImageUrl>) : km.d_2<ContentImageUrl>(
        km.b_2.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentImageURL",
        km.f0_2.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    )
    {
        override fun c(reader: km.b0_2): ContentImageUrl
        {
            var banner: String? = null
            var icon: String? = null
            var landing: String? = null
            val token = reader.d()
            while (true)
            // A repeated tag overwrites the earlier value, so the last one wins.
            when (val tag = reader.g())
            {
                -1 -> break
                1 -> banner = km.d_2.r.c(reader)
                2 -> icon = km.d_2.r.c(reader)
                3 -> landing = km.d_2.r.c(reader)
                else -> reader.j(tag)
            }
            return ContentImageUrl(
                banner = banner,
                icon = icon,
                landing = landing,
                unknownFields = reader.e(token),
            )
        }

        override fun e(writer: km.c0_2, value: ContentImageUrl)
        {
            km.d_2.r.g(writer, 1, value.banner)
            km.d_2.r.g(writer, 2, value.icon)
            km.d_2.r.g(writer, 3, value.landing)
            writer.a(value.b())
        }

        // Reverse writer: fields are emitted last to first
        override fun f(writer: km.e0_2, value: ContentImageUrl)
        {
            // This must stay the exact reverse of e: tags 1, 2, 3, then b().
            writer.d(value.b())
            km.d_2.r.h(writer, 3, value.landing)
            km.d_2.r.h(writer, 2, value.icon)
            km.d_2.r.h(writer, 1, value.banner)
        }

        override fun i(value: ContentImageUrl): Int
        {
            // This must count the same fields as e, or the size will not match the bytes written.
            var size = value.b().h()
            size += km.d_2.r.j(1, value.banner)
            size += km.d_2.r.j(2, value.icon)
            size += km.d_2.r.j(3, value.landing)
            return size
        }
    }

    companion object
    {
        @JvmField
        val ADAPTER: km.d_2<ContentImageUrl> = ContentImageUrlAdapter(ContentImageUrl::class)
    }
}
