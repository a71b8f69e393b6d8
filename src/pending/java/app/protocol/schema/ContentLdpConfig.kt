package app.protocol.schema

class ContentLdpConfig(
    @JvmField
    val formula: Int = 0,
    @JvmField
    val privacyBudget: Double = 0.0,
    unknownFields: l50.j_2 = l50.j_2.e,
) : com.squareup.wire.a_2<ContentLdpConfig, Nothing>(ADAPTER, unknownFields)
{
    override fun equals(other: Any?): Boolean
    {
        if (other === this) return true
        if (other !is ContentLdpConfig) return false
        if (b() != other.b()) return false
        if (formula != other.formula) return false
        if (privacyBudget != other.privacyBudget) return false
        return true
    }

    override fun hashCode(): Int
    {
        // c keeps the hash after the first call. A result of 0 is recomputed each time.
        var result = c
        if (result == 0)
        {
            result = b().hashCode()
            result = result * 37 + formula
            result = result * 37 + privacyBudget.hashCode()
            c = result
        }
        return result
    }

    override fun toString(): String
    {
        val result = mutableListOf<String>()
        // Both fields always print, defaults included. ContentLdpConfig() gives
        // "ContentLDPConfig{formula=0, privacyBudget=0.0}".
        result += "formula=$formula"
        result += "privacyBudget=$privacyBudget"
        return result.joinToString(prefix = "ContentLDPConfig{", separator = ", ", postfix = "}")
    }

    class ContentLdpConfigAdapter(kClass: r00.d_2<ContentLdpConfig>) : km.d_2<ContentLdpConfig>(
        km.b_2.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentLDPConfig",
        km.f0_2.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    )
    {
        override fun c(reader: km.b0_2): ContentLdpConfig
        {
            var formula = 0
            var privacyBudget = 0.0
            val token = reader.d()
            while (true)
            // A missing tag leaves formula at 0 and privacyBudget at 0.0. A repeated tag takes the
            // last value.
            when (val tag = reader.g())
            {
                -1 -> break
                1 -> formula = km.d_2.h.c(reader)
                2 -> privacyBudget = km.d_2.p.c(reader)
                else -> reader.j(tag)
            }
            return ContentLdpConfig(
                formula = formula,
                privacyBudget = privacyBudget,
                unknownFields = reader.e(token),
            )
        }

        // Boxed equals is used so that -0.0 is still written
        override fun e(writer: km.c0_2, value: ContentLdpConfig)
        {
            if (value.formula != 0) km.d_2.h.g(writer, 1, value.formula)
            // Only +0.0 is skipped. -0.0 and NaN are both unequal to 0.0 under equals, so they are
            // written.
            if (!value.privacyBudget.equals(0.0)) km.d_2.p.g(writer, 2, value.privacyBudget)
            writer.a(value.b())
        }

        // Reverse writer: fields are emitted last to first
        override fun f(writer: km.e0_2, value: ContentLdpConfig)
        {
            // This is the reverse of e: tag 1, then tag 2, then b().
            writer.d(value.b())
            if (!value.privacyBudget.equals(0.0)) km.d_2.p.h(writer, 2, value.privacyBudget)
            if (value.formula != 0) km.d_2.h.h(writer, 1, value.formula)
        }

        override fun i(value: ContentLdpConfig): Int
        {
            // This uses the same conditions as e and f. With both fields at their defaults, only
            // the b().h() term is counted.
            var size = value.b().h()
            if (value.formula != 0) size += km.d_2.h.j(1, value.formula)
            if (!value.privacyBudget.equals(0.0)) size += km.d_2.p.j(2, value.privacyBudget)
            return size
        }
    }

    companion object
    {
        @JvmField
        val ADAPTER: km.d_2<ContentLdpConfig> = ContentLdpConfigAdapter(ContentLdpConfig::class)
    }
}
