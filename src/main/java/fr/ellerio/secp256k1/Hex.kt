/*
 * Converts byte arrays to lowercase hex text and parses hex text back into bytes. Parsing ignores
 * whitespace and an optional 0x or 0X prefix.
 */
package fr.ellerio.secp256k1

import java.io.IOException

object Hex {

    private val hexCode = arrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8',
        '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * Returns string with hexadecimal reprentation of given byte array
     *
     * @param input byte array
     * @return hexdecimal string
     */
    @JvmStatic
    fun encode(input: ByteArray, offset: Int, len: Int): String {
        val buf = StringBuilder(len * 2)
        for (i in 0 until len) {
            // The mask after shr removes sign extension. For example, byte 0xAB (-85) gives index
            // 10 ('a'), then the low nibble gives 11 ('b').
            buf.append(hexCode[input[offset + i].toInt().shr(4) and 0x0F])
            buf.append(hexCode[input[offset + i].toInt() and 0x0F])
        }
        return buf.toString()
    }

    @JvmStatic
    fun encode(input: ByteArray): String {
        return encode(input, 0, input.size)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decode(hex: String): ByteArray {
        // Upper-case and lower-case digits are both accepted. Any other character throws
        // IllegalArgumentException.
        fun hexToBin(ch: Char): Int {
            return when (ch) {
                in '0'..'9' -> ch - '0'
                in 'a'..'f' -> ch - 'a' + 10
                in 'A'..'F' -> ch - 'A' + 10
                else -> throw IllegalArgumentException("illegal hex character: $ch")
            }
        }

        val stripped = hex.filterNot { it.isWhitespace() }
        // length is the count of prefix characters to skip before the digits start.
        val length = when {
            stripped.length >= 2 && stripped[0] == '0' && stripped[1] == 'x' -> 2
            stripped.length >= 2 && stripped[0] == '0' && stripped[1] == 'X' -> 2
            else -> 0
        }
        val chars = stripped.length - length
        // An odd digit count such as "abc" throws IllegalArgumentException rather than the
        // declared IOException.
        require(chars % 2 == 0)
        return ByteArray(chars / 2) {
            val pos = it * 2 + length
            (hexToBin(stripped[pos]) * 16 + hexToBin(stripped[pos + 1])).toByte()
        }
    }
}
