package http

/** A media type such as `application/json`; `*` matches any type or subtype. */
class MediaType(val type: String, val subtype: String) {
    fun matches(pattern: MediaType): Boolean =
        (pattern.type == "*" || pattern.type.equals(type, ignoreCase = true)) &&
            (pattern.subtype == "*" || pattern.subtype.equals(subtype, ignoreCase = true))

    override fun toString(): String = "$type/$subtype"
}
