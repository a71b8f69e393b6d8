package encoding

import java.util.Base64

/** A base64url-encoded value, kept in its encoded form. */
data class Base64Url(val value: String?) {
    fun decode(): ByteArray = Base64.getUrlDecoder().decode(value.orEmpty())

    override fun toString(): String = value.orEmpty()
}
