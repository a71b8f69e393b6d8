package util

import java.util.Base64

/**
 * Base64 text (standard or URL-safe, padded or not, as in a token's payload) to its UTF-8 string.
 */
object KeyDecoder {
    fun decode(value: String): String {
        val standard = value.replace('-', '+').replace('_', '/')
        return String(Base64.getMimeDecoder().decode(standard.padEnd((standard.length + 3) / 4 * 4, '=')), Charsets.UTF_8)
    }
}
