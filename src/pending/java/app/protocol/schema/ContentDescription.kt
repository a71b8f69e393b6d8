package app.protocol.schema

import com.squareup.wire.Message
import km.b0_2
import km.b_2
import km.c0_2
import km.d_2
import km.e0_2
import km.f0_2
import l50.j_2
import kotlin.reflect.KClass

/**
 * Only title is non-null. company, detail and privacyPolicy use null for absence, so for them ""
 * and null are distinct values.
 */
class ContentDescription(
    val company: Company? = null,
    val detail: String? = null,
    val title: String = "",
    val privacyPolicy: String? = null,
    unknownFields: j_2 = j_2.e
) : Message<ContentDescription, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentDescription) return false
        if (unknownFields != other.unknownFields) return false
        if (company != other.company) return false
        if (detail != other.detail) return false
        if (title != other.title) return false
        if (privacyPolicy != other.privacyPolicy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 to the hash, which is consistent with equals treating two nulls
            // as equal.
            result = result * 37 + (company?.hashCode() ?: 0)
            result = result * 37 + (detail?.hashCode() ?: 0)
            result = result * 37 + title.hashCode()
            result = result * 37 + (privacyPolicy?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out of the text, while title always appears, even when empty.
        if (company != null) result += """company=$company"""
        if (detail != null) result += """detail=${lm.b_2.d(detail)}"""
        result += """title=${lm.b_2.d(title)}"""
        if (privacyPolicy != null) result += """privacyPolicy=${lm.b_2.d(privacyPolicy)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "ContentDescription{",
            postfix = "}"
        )
    }


    class Adapter(
        type: KClass<ContentDescription>
    ): d_2<ContentDescription>(
        b_2.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentDescription",
        f0_2.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto"
    ) {
        // Decodes a message from the reader.
        override fun c(reader: b0_2): ContentDescription {
            var company: Company? = null
            var detail: String? = null
            var title: String = ""
            var privacyPolicy: String? = null
            val unknownFields = reader.d()
            while (true) {
                when (val tag = reader.g()) {
                    -1 -> break
                    // Tag 1 goes to the Company adapter. The strings at tags 2 to 4 overwrite on
                    // repeat, so the last value wins.
                    1 -> company = Company.ADAPTER.c(reader)
                    2 -> detail = r.c(reader)
                    3 -> title = r.c(reader)
                    4 -> privacyPolicy = r.c(reader)
                    else -> reader.j(tag)
                }
            }
            return ContentDescription(
                company = company,
                detail = detail,
                title = title,
                privacyPolicy = privacyPolicy,
                unknownFields = reader.e(unknownFields)
            )
        }

        // Encodes fields in tag order.
        override fun e(writer: c0_2, value: ContentDescription) {
            Company.ADAPTER.g(writer, 1, value.company)
            r.g(writer, 2, value.detail)
            // Only title is skipped when it is "". The nullable fields are passed as they are, so
            // a detail of "" reaches the writer, while a title of "" is never written.
            if (value.title != "") r.g(writer, 3, value.title)
            r.g(writer, 4, value.privacyPolicy)
            writer.a(value.unknownFields)
        }

        // Encodes fields in reverse tag order.
        override fun f(writer: e0_2, value: ContentDescription) {
            writer.d(value.unknownFields)
            r.h(writer, 4, value.privacyPolicy)
            if (value.title != "") r.h(writer, 3, value.title)
            r.h(writer, 2, value.detail)
            Company.ADAPTER.h(writer, 1, value.company)
        }

        // Returns the encoded size of the message.
        override fun i(value: ContentDescription): Int {
            var size = value.unknownFields.h()
            // Each term here must match a write in e and f. A field added to one of them but not
            // the others makes the size wrong.
            size += Company.ADAPTER.j(1, value.company)
            size += r.j(2, value.detail)
            if (value.title != "") size += r.j(3, value.title)
            size += r.j(4, value.privacyPolicy)
            return size
        }

    }


    companion object {
        @JvmField
        val ADAPTER: Adapter = Adapter(ContentDescription::class)
    }

}
