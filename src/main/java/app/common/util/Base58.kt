package app.common.util

object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    // Position of each ASCII character in the alphabet, -1 if it is not part of it
    private val alphabetIndex by lazy {
        IntArray(128) { c -> ALPHABET.indexOf(c.toChar()) }
    }

    fun decodeBase58(input: String): ByteArray {
        if (input.isEmpty()) return byteArrayOf()

        // Translate the string to byte values
        val input58 = ByteArray(input.length)
        for (i in input.indices) {
            val c = input[i]
            val digit = if (c.code < 128) alphabetIndex[c.code] else -1
            if (digit < 0) throw NumberFormatException("Illegal character $c at position $i")
            input58[i] = digit.toByte()
        }

        // Count leading zeros
        var zeros = 0
        while (zeros < input58.size && input58[zeros].toInt() == 0) zeros++

        // Decode the base58 to bytes
        val decoded = ByteArray(input.length)
        var outputStart = decoded.size
        var inputStart = zeros
        while (inputStart < input58.size) {
            // /= 256
            val remainder = divideBytes(inputStart, input58, 58, 256)
            outputStart--
            decoded[outputStart] = remainder.toByte()
            // Once the leading digit reaches zero it is dropped, so each pass works on a shorter
            // number.
            if (input58[inputStart].toInt() == 0) inputStart++
        }

        // Ignore extra leading zeroes that were added during the calculation
        while (outputStart < decoded.size && decoded[outputStart].toInt() == 0) outputStart++

        // Copy the decoded bytes to the output
        return decoded.copyOfRange(outputStart - zeros, decoded.size)
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    private fun divideBytes(index: Int, bytes: ByteArray, dividend: Int, divisor: Int): Int {
        var remainder = 0
        for (i in index until bytes.size) {
            val byte = bytes[i].toInt()
            val value = byte and 0xFF
            val temp = value + remainder * dividend

            // The quotient always fits in a byte because the remainder stays below the divisor.
            bytes[i] = temp.toUInt().div(divisor.toUInt()).toByte()
            remainder = temp.toUInt().rem(divisor.toUInt()).toInt()
        }
        return remainder
    }

    fun encodeBase58(input: ByteArray): String {
        // Work on a copy, because divideBytes overwrites the digits in place.
        val source = input.copyOf()
        if (source.isEmpty()) return ""

        // Count leading zeros
        var zeros = 0
        while (zeros < source.size && source[zeros].toInt() == 0) zeros++

        // Convert base-256 to base-58
        val encoded = CharArray(source.size * 2) // upper bound
        var outputStart = encoded.size
        var inputStart = zeros
        while (inputStart < source.size) {
            encoded[--outputStart] =
                ALPHABET[divideBytes(inputStart, source, 256, 58)]
            if (source[inputStart].toInt() == 0) inputStart++
        }

        // Ignore extra leading "zeros" that were added during the calculation
        while (outputStart < encoded.size && encoded[outputStart] == ALPHABET[0]) outputStart++

        // Copy leading zero bytes
        while (zeros-- > 0) encoded[--outputStart] = ALPHABET[0]
        return String(encoded, outputStart, encoded.size - outputStart)
    }

    fun toHexString(input: ByteArray): String =
        input.joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
}
