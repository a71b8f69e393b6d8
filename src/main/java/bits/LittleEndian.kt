package bits

import bytes.ByteInput

/**
 * Reads and writes words least significant byte first.
 */
object LittleEndian {

    fun readInt(input: ByteInput, offset: Int): UInt {
        var value = 0u
        for (i in 3 downTo 0) value = (value shl 8) or (input[offset + i].toUInt() and 0xFFu)
        return value
    }

    fun readLong(input: ByteInput, offset: Int): ULong {
        var value = 0uL
        for (i in 7 downTo 0) value = (value shl 8) or (input[offset + i].toULong() and 0xFFuL)
        return value
    }

    fun writeInt(value: UInt, offset: Int, output: ByteArray) {
        for (i in 0..3) output[offset + i] = (value shr (8 * i)).toByte()
    }

    fun writeLong(output: ByteArray, value: ULong, offset: Int) {
        for (i in 0..7) output[offset + i] = (value shr (8 * i)).toByte()
    }

    fun getInt(offset: Int, data: ByteArray): Int = readInt(ByteInput(data), offset).toInt()

    fun readLong(offset: Int, data: ByteArray): ULong = readLong(ByteInput(data), offset)

    fun getInt(input: ByteInput, offset: Int): Int = readInt(input, offset).toInt()

    fun getLong(input: ByteInput, offset: Int): Long = readLong(input, offset).toLong()

    fun getLong(offset: Int, data: ByteArray): Long = readLong(ByteInput(data), offset).toLong()

    fun putInt(value: Int, offset: Int, output: ByteArray) = writeInt(value.toUInt(), offset, output)

    fun putLong(output: ByteArray, value: Long, offset: Int) = writeLong(output, value.toULong(), offset)
}
