/*
 * Computes a seeded 128-bit streaming hash over the four 64-bit lanes in state. The base class
 * feeds full 32-byte blocks to processBlock and keeps the tail in buffer. digest appends an 8-byte
 * length suffix and finishes with final128 over the leftover bytes. resetLanes restores the seeded
 * lanes so the object can hash a new stream.
 */
package hash.t1ha

import bits.LittleEndian
import bytes.ByteInput
import crypto.digest.HashBase

class T1ha2Stream128(val seed1: ULong = 0UL, val seed2: ULong = 0UL) :
    HashBase<T1ha2Stream128>() {
    var state = T1haState256()

    init {
        T1haCore.initAb(state, seed1, seed2)
        T1haCore.initCd(state, seed1, seed2)
    }

    override fun digestSize(): Int =
        128 / Byte.SIZE_BITS

    override fun blockSize(): Int =
        256 / Byte.SIZE_BITS

    override fun clearState() {}

    override fun digest(output: ByteArray) {
        val bits = bufferLength + (blockCount * blockSize())
        // The byte total is multiplied by 8 and the top bit is set; 40 bytes (one block plus 8
        // buffered) give 320, that is 0x8000000000000140.
        val suffixBits = (bits shl 3) xor Long.MIN_VALUE
        val suffix = ByteArray(8)
        LittleEndian.putLong(suffix, suffixBits, 0)
        // The suffix must be absorbed before bufferLength is read, so that pos counts the suffix
        // bytes as tail input.
        update(suffix)
        val pos = bufferLength
        val input = ByteInput()
        input.add(buffer)
        val hash128 = T1haCore.final128(this.state, input, 0, pos)

        LittleEndian.writeLong(output, hash128.low, 0)
        LittleEndian.writeLong(output, hash128.high, 8)
    }

    override fun resetLanes() {
        state = T1haState256()
        T1haCore.initAb(state, seed1, seed2)
        T1haCore.initCd(state, seed1, seed2)
    }

    override fun processBlock(data: ByteArray) {
        val state = this.state
        val x0 = LittleEndian.readLong(0, data)
        val x1 = LittleEndian.readLong(8, data)
        val x2 = LittleEndian.readLong(16, data)
        val x3 = LittleEndian.readLong(24, data)

        // w0 and w1 read c and d before those change, and d and c use the old a and b, so
        // reordering these lines changes the hash.
        val w0 = (state.d + x2).rotateRight(56) + x0
        val w1 = (state.c + x3).rotateRight(19) + x1
        state.d = state.d xor (x1.rotateRight(38) + state.b)
        state.c = state.c xor (x0.rotateRight(57) + state.a)
        state.b = state.b xor ((w1 + x2) * (-3793450102829700047L).toULong())
        state.a = state.a xor ((w0 + x3) * (-4584538756293004475L).toULong())
    }

    override fun toString(): String {
        return "t1ha2-stream128".toString()
    }
}
