package util

import java.util.Base64

/**
 * Plain base64: the embedded config and the key material in the stored credential. Line breaks
 * and spaces in the input are skipped.
 */
fun decodeString(value: String): String = String(value.decodeBytes(), Charsets.UTF_8)

fun String.decodeBytes(): ByteArray = Base64.getMimeDecoder().decode(this)
