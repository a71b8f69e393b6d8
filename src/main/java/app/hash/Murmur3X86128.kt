/*
 * Computes a 128-bit hash in four 32-bit lanes that all start from the seed. processBlock takes
 * input in 16-byte blocks, the size blockSize reports. digest then mixes the up to 15 leftover
 * bytes held in buffer, folds in the total length and writes the lanes out as 16 little-endian
 * bytes. digest leaves the lanes in their finalized state, so resetLanes must put them back to the
 * seed before another message is hashed.
 */
package app.hash

import bits.LittleEndian
import crypto.digest.HashBase

class Murmur3X86128(val seed: UInt = 0u) : HashBase<Murmur3X86128>() {
    companion object

    /**
     * Each lane starts from the seed's bit pattern: toInt reinterprets the UInt, so a seed above
     * Int.MAX_VALUE becomes a negative Int with the same bits.
     */
    private var lane1: Int = seed.toInt()
    private var lane2: Int = seed.toInt()
    private var lane3: Int = seed.toInt()
    private var lane4: Int = seed.toInt()

    override fun toString(): String = "MurmurHash3_x86_128"
    override fun blockSize(): Int = 16
    override fun digestSize(): Int = 16
    override fun clearState() {}

    override fun resetLanes() {
        lane1 = seed.toInt()
        lane2 = seed.toInt()
        lane3 = seed.toInt()
        lane4 = seed.toInt()
    }

    /**
     * Reads the block as four little-endian 32-bit words, one per lane, so data must hold at least
     * 16 bytes. Each word is scrambled by multiply, rotate and multiply, then XORed into its lane.
     * The lane is then rotated, added to the next lane and stepped by times 5 plus a constant. Int
     * arithmetic wraps on overflow throughout.
     */
    override fun processBlock(data: ByteArray) {
        var k1 = LittleEndian.getInt(0, data)
        var k2 = LittleEndian.getInt(4, data)
        var k3 = LittleEndian.getInt(8, data)
        var k4 = LittleEndian.getInt(12, data)

        k1 *= 0x239b961b
        k1 = k1.rotateLeft(15)
        k1 *= 0xab0e9789.toInt()
        lane1 = lane1 xor k1
        lane1 = lane1.rotateLeft(19)
        lane1 += lane2
        lane1 = lane1 * 5 + 0x561ccd1b

        k2 *= 0xab0e9789.toInt()
        k2 = k2.rotateLeft(16)
        k2 *= 0x38b34ae5
        lane2 = lane2 xor k2
        lane2 = lane2.rotateLeft(17)
        lane2 += lane3
        lane2 = lane2 * 5 + 0x0bcaa747

        k3 *= 0x38b34ae5
        k3 = k3.rotateLeft(17)
        k3 *= 0xa1e38b93.toInt()
        lane3 = lane3 xor k3
        lane3 = lane3.rotateLeft(15)
        lane3 += lane4
        lane3 = lane3 * 5 + 0x96cd1c35.toInt()

        k4 *= 0xa1e38b93.toInt()
        k4 = k4.rotateLeft(18)
        k4 *= 0x239b961b
        lane4 = lane4 xor k4
        lane4 = lane4.rotateLeft(13)
        // Here lane1 already holds this block's new value, while lanes 1 to 3 added the old value
        // of the next lane, so the chaining runs 1, 2, 3, 4 and back to 1. Reordering these groups
        // changes every digest.
        lane4 += lane1
        lane4 = lane4 * 5 + 0x32ac3b17
    }

    override fun digest(output: ByteArray) {
        var k1 = 0
        var k2 = 0
        var k3 = 0
        var k4 = 0
        val tLength = bufferLength
        val tail = buffer
        // mix the remaining tail bytes into the lanes
        when (tLength) {
            // These when blocks act as a fall-through switch. Byte i goes to word k(i/4+1) at
            // shift 8*(i%4), and a word is scrambled and XORed into its lane once its lowest byte
            // is reached, without the rotate-and-add step that full blocks get. For tLength 6, k2
            // gets tail[5] shl 8 and tail[4] before lane2 is mixed, then k1 gets tail[3] down to
            // tail[0] before lane1 is mixed.
            15 -> { k4 = k4 xor ((tail[14].toInt() and 0xFF) shl 16) }
        }
        when {
            tLength >= 14 -> { k4 = k4 xor ((tail[13].toInt() and 0xFF) shl 8) }
        }
        when {
            tLength >= 13 -> {
                k4 = k4 xor (tail[12].toInt() and 0xFF)
                k4 *= 0xa1e38b93.toInt()
                k4 = k4.rotateLeft(18)
                k4 *= 0x239b961b
                lane4 = lane4 xor k4
            }
        }
        when {
            tLength >= 12 -> { k3 = k3 xor ((tail[11].toInt() and 0xFF) shl 24) }
        }
        when {
            tLength >= 11 -> { k3 = k3 xor ((tail[10].toInt() and 0xFF) shl 16) }
        }
        when {
            tLength >= 10 -> { k3 = k3 xor ((tail[9 ].toInt() and 0xFF) shl 8)  }
        }
        when {
            tLength >= 9  -> {
                k3 = k3 xor (tail[8 ].toInt() and 0xFF)
                k3 *= 0x38b34ae5
                k3 = k3.rotateLeft(17)
                k3 *= 0xa1e38b93.toInt()
                lane3 = lane3 xor k3
            }
        }
        when {
            tLength >= 8  -> { k2 = k2 xor ((tail[7 ].toInt() and 0xFF) shl 24) }
        }
        when {
            tLength >= 7  -> { k2 = k2 xor ((tail[6 ].toInt() and 0xFF) shl 16) }
        }
        when {
            tLength >= 6  -> { k2 = k2 xor ((tail[5 ].toInt() and 0xFF) shl 8)  }
        }
        when {
            tLength >= 5  -> {
                k2 = k2 xor (tail[4 ].toInt() and 0xFF)
                k2 *= 0xab0e9789.toInt()
                k2 = k2.rotateLeft(16)
                k2 *= 0x38b34ae5
                lane2 = lane2 xor k2
            }
        }
        when {
            tLength >= 4  -> { k1 = k1 xor ((tail[3 ].toInt() and 0xFF) shl 24) }
        }
        when {
            tLength >= 3  -> { k1 = k1 xor ((tail[2 ].toInt() and 0xFF) shl 16) }
        }
        when {
            tLength >= 2  -> { k1 = k1 xor ((tail[1 ].toInt() and 0xFF) shl 8)  }
        }
        when {
            tLength >= 1  -> {
                k1 = k1 xor (tail[0 ].toInt() and 0xFF)
                k1 *= 0x239b961b
                k1 = k1.rotateLeft(15)
                k1 *= 0xab0e9789.toInt()
                lane1 = lane1 xor k1
            }
        }
        // total number of bytes hashed
        val xlength = (blockCount * 16 + tLength).toInt()
        // The length is cut to 32 bits and XORed into every lane; for example, 2 blocks plus 5
        // tail bytes gives 37.
        lane1 = lane1 xor xlength
        lane2 = lane2 xor xlength
        lane3 = lane3 xor xlength
        lane4 = lane4 xor xlength
        // Summing all lanes into lane1 and then adding lane1 back to each other lane, both before
        // and after fmix, makes every output word depend on every lane.
        lane1 += lane2 + lane3 + lane4
        lane2 += lane1
        lane3 += lane1
        lane4 += lane1
        lane1 = fmix(lane1)
        lane2 = fmix(lane2)
        lane3 = fmix(lane3)
        lane4 = fmix(lane4)
        lane1 += lane2 + lane3 + lane4
        lane2 += lane1
        lane3 += lane1
        lane4 += lane1
        // lane1 to lane4 become bytes 0–3, 4–7, 8–11 and 12–15 in little-endian order, so output
        // needs at least 16 bytes.
        LittleEndian.putInt(lane1, 0, output)
        LittleEndian.putInt(lane2, 4, output)
        LittleEndian.putInt(lane3, 8, output)
        LittleEndian.putInt(lane4, 12, output)
    }

    /**
     * Avalanche step for one 32-bit value: xor-shift, multiply, xor-shift, multiply, xor-shift.
     * ushr is needed because Int is signed, and shr would copy the sign bit into the top bits.
     */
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
