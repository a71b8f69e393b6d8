/*
 * Converts hex strings to byte arrays by parsing each two-character pair in base 16, and converts
 * a byte range back to text with two lowercase digits from hexRanges per byte.
 */
package app.dispatch

fun hexToBytes(hex: String): ByteArray {
    val hexLength = hex.length
    val byteArray = ByteArray(hexLength / 2)
    // An odd trailing character is dropped: "abc" gives one byte, 0xab.
    for (i in 0 until hexLength / 2) {
        val substring = hex.substring(i * 2, (i * 2) + 2)
        byteArray[i] = substring.toInt(16).toByte()
    }
    return byteArray
}

fun bytesToHex(start: Int, end: Int, bytes: ByteArray): String {
    val hexChars = CharArray((end - start) * 2)
    var j = 0
    for (i in start until end) {
        val c = bytes[i].toInt()
        // The mask drops sign extension: byte -1 becomes int -1, and shr 4 then and 0xf gives 15,
        // so 'f'.
        val high = c shr 4 and 0xf
        val low = c and 0xf

        hexChars[j++] = hexRanges[high]
        hexChars[j++] = hexRanges[low]
    }
    return String(hexChars)
}

// Lowercase hex digits, indexed by nibble value
val hexRanges = ('0'..'9') + ('a'..'f')
