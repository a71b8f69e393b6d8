/*
 * Hashes a whole input to 64 bits in a single update call. Each call starts again from the seed
 * and replaces hash, so toByteArray reflects only the last input given. toByteArray writes that
 * value as 8 little-endian bytes.
 */
package app.hash

import bytes.ByteInput
import core.Hash64Base
import bits.LittleEndian

class Murmur64A(val seed: ULong = 0uL) : Hash64Base<Murmur64A>() {
    companion object

    private var hash = 0L

    override fun toByteArray(): ByteArray {
        val out = ByteArray(8)
        LittleEndian.putLong(out, hash, 0)
        return out
    }

    override fun blockSize(): Int = 8

    override fun update(input: ByteInput) {
        var h = seed.toLong()
        // only the low 32 bits of the seed are used
        h = h and 0xFFFFFFFF
        var len = input.length
        // The length, times the multiplier, is mixed into h before any data, so the input length
        // affects the result from the start.
        h = h xor (len * -0x395b586ca42e166bL)
        var k : Long
        var index = 0
        while (len >= 8) {
            // Each 8-byte little-endian word is multiplied, xor-shifted by 47 and multiplied
            // again, then XORed into h, which is multiplied once more.
            k = LittleEndian.getLong(input, index) * -0x395b586ca42e166bL
            k = (k xor (k ushr 47)) * -0x395b586ca42e166bL
            h = h xor k
            h *= -0x395b586ca42e166bL
            len -= 8
            index += 8
        }
        when {
            // For a tail of 1 to 7 bytes, byte j goes to shift 8*j and h is multiplied once after
            // the lowest byte. For example, length 11 leaves index 8 and len 3, so bytes 10, 9 and
            // 8 land at shifts 16, 8 and 0. With no tail, that multiply is skipped.
            len >= 7 -> { h = h xor ((input[index + 6].toLong() and 0xFF) shl 48) }
        }
        when {
            len >= 6 -> { h = h xor ((input[index + 5].toLong() and 0xFF) shl 40) }
        }
        when {
            len >= 5 -> { h = h xor ((input[index + 4].toLong() and 0xFF) shl 32) }
        }
        when {
            len >= 4 -> { h = h xor ((input[index + 3].toLong() and 0xFF) shl 24) }
        }
        when {
            len >= 3 -> { h = h xor ((input[index + 2].toLong() and 0xFF) shl 16) }
        }
        when {
            len >= 2 -> { h = h xor ((input[index + 1].toLong() and 0xFF) shl 8)  }
        }
        when {
            len >= 1 -> {
                h = (h xor (input[index].toLong() and 0xFF))
                h *= -0x395b586ca42e166bL
            }
        }
        // The final xor-shift, multiply and xor-shift spread the high bits down; ushr keeps each
        // shift logical on the signed Long.
        h = h xor (h ushr 47)
        h *= -0x395b586ca42e166bL
        h = h xor (h ushr 47)
        hash = h
    }

    override fun toString(): String = "MurmurHash64A"
}
