/*
 * Produces a 64-bit hash as two 32-bit halves, h1 and h2, built in one update call that starts
 * again from the seed each time. A later update replaces the result rather than extending it.
 * toByteArray writes h1 then h2 as little-endian ints, in bytes 0–3 and 4–7.
 */
package app.hash

import bytes.ByteInput
import core.Hash64Base
import bits.LittleEndian

class Murmur64B(val seed: ULong = 0uL) : Hash64Base<Murmur64B>() {
    companion object

    private var h1 = 0
    private var h2 = 0

    override fun toByteArray(): ByteArray {
        val out = ByteArray(8)
        LittleEndian.putInt(h1, 0, out)
        LittleEndian.putInt(h2, 4, out)
        return out
    }

    override fun blockSize(): Int = 8

    override fun update(input: ByteInput) {
        var length = input.length
        var k : Int
        // h1 starts from the seed's low 32 bits XOR the length, and h2 starts from the seed's high
        // 32 bits.
        h1 = seed.toInt() xor length
        h2 = (seed shr 32).toInt()
        var index = 0
        // two 32-bit words per round, alternating between h1 and h2
        while (length >= 8) {
            // Each word is multiplied, xor-shifted by 24 and multiplied again. It is then XORed
            // into its half after that half has been multiplied.
            k = LittleEndian.getInt(input, index) * 0x5bd1e995
            k = (k xor (k ushr 24)) * 0x5bd1e995
            h1 = (h1 * 0x5bd1e995) xor k
            index += 4
            length -= 4

            k = LittleEndian.getInt(input, index) * 0x5bd1e995
            k = (k xor (k ushr 24)) * 0x5bd1e995
            h2 = (h2 * 0x5bd1e995) xor k
            index += 4
            length -= 4
        }
        // With 4 to 7 bytes left, one more word goes to h1, leaving up to 3 bytes for h2. For
        // example, with length 15, one loop round leaves 7, this step takes bytes 8–11, and bytes
        // 14, 13 and 12 go to h2 at shifts 16, 8 and 0.
        if (length >= 4) {
            k = LittleEndian.getInt(input, index) * 0x5bd1e995
            k = (k xor (k ushr 24)) * 0x5bd1e995
            h1 = (h1 * 0x5bd1e995) xor k
            index += 4
            length -= 4
        }
        when {
            length >= 3 -> { h2 = h2 xor ((input[index + 2].toInt() and 0xFF) shl 16) }
        }
        when {
            length >= 2 -> { h2 = h2 xor ((input[index + 1].toInt() and 0xFF) shl 8)  }
        }
        when {
            length >= 1 -> {
                h2 = h2 xor (input[index].toInt() and 0xFF)
                h2 *= 0x5bd1e995
            }
        }
        // The halves cross-mix in turn, each step reading the other half's latest value, so the
        // order of these lines fixes the result.
        h1 = h1 xor (h2 ushr 18)
        h1 *= 0x5bd1e995
        h2 = h2 xor (h1 ushr 22)
        h2 *= 0x5bd1e995
        h1 = h1 xor (h2 ushr 17)
        h1 *= 0x5bd1e995
        h2 = h2 xor (h1 ushr 19)
        h2 *= 0x5bd1e995
    }

    override fun toString(): String = "MurmurHash64B"
}
