package bits

/**
 * Reads and writes 32-bit words most significant byte first.
 */
object BigEndian {

    fun getInt(offset: Int, data: ByteArray): Int {
        var value = 0
        for (i in 0..3) value = (value shl 8) or (data[offset + i].toInt() and 0xFF)
        return value
    }

    fun putInt(value: Int, offset: Int, output: ByteArray) {
        for (i in 0..3) output[offset + i] = (value ushr (8 * (3 - i))).toByte()
    }
}
