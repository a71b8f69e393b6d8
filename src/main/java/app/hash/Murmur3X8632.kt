/*
 * Computes a 32-bit hash with one running state seeded from the seed's bits. processBlock folds
 * each 4-byte little-endian word into that state. digest mixes the up to 3 leftover buffered
 * bytes, folds in the total length, applies fmix and writes 4 little-endian bytes. digest
 * overwrites the state, so resetLanes has to restore the seed before the next message.
 */
package app.hash

import bits.LittleEndian
import crypto.digest.HashBase

class Murmur3X8632(val seed: UInt = 0u) : HashBase<Murmur3X8632>() {
    companion object

    private var hash: Int = seed.toInt()

    override fun toString(): String = "MurmurHash3_x86_32"
    override fun digestSize(): Int = 4
    override fun blockSize(): Int = 4
    override fun clearState() {}

    override fun resetLanes() {
        hash = seed.toInt()
    }

    /**
     * The word is multiplied, rotated and multiplied, then XORed into hash. hash is then rotated
     * and stepped by times 5 minus a constant, with wrapping Int arithmetic.
     */
    override fun processBlock(data: ByteArray) {
        var k = LittleEndian.getInt(0, data)
        k *= 0xcc9e2d51.toInt()
        k = k.rotateLeft(15)
        k *= 0x1b873593
        hash = hash xor k
        hash = hash.rotateLeft(13)
        hash = hash * 5 - 0x19ab949c
    }

    override fun digest(output: ByteArray) {
        var k = 0
        val tLength = bufferLength
        val tail = buffer
        // mix the remaining tail bytes into the hash
        when (tLength) {
            // This works as a fall-through switch: tail[2], tail[1] and tail[0] land at shifts 16,
            // 8 and 0, and the word is scrambled once. For tLength 2, only tail[1] and tail[0] are
            // used.
            3 -> { k = k xor ((tail[2].toInt() and 0xFF) shl 16) }
        }
        when {
            tLength >= 2 -> { k = k xor ((tail[1].toInt() and 0xFF) shl 8)  }
        }
        when {
            tLength >= 1 -> {
                k = k xor (tail[0].toInt() and 0xFF)
                k *= 0xcc9e2d51.toInt()
                k = k.rotateLeft(15)
                k *= 0x1b873593
                hash = hash xor k
            }
        }
        // total number of bytes hashed
        var h = (blockCount * 4 + tLength).toInt()
        // For example, 3 blocks plus 2 tail bytes gives a length of 14, cut to 32 bits and XORed
        // into hash before fmix.
        h = h xor hash
        hash = fmix(h)
        LittleEndian.putInt(hash, 0, output)
    }

    private fun fmix(x: Int): Int {
        var hash = x
        hash = hash xor (hash ushr 16)
        hash *= 0x85ebca6b.toInt()
        hash = hash xor (hash ushr 13)
        hash *= 0xc2b2ae35.toInt()
        hash = hash xor (hash ushr 16)
        return hash
    }
}
