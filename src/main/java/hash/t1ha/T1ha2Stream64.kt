/*
 * Computes a seeded 64-bit streaming hash with the same block mixing and length suffix as the
 * 128-bit variant. It differs only in its 8-byte digest and in squashing the four lanes before
 * final64.
 */
package hash.t1ha

import bits.LittleEndian
import bytes.ByteInput
import crypto.digest.HashBase

class T1ha2Stream64(val seed1: ULong = 0UL, val seed2: ULong = 0UL) :
    HashBase<T1ha2Stream64>() {
    var state = T1haState256()

    init {
        T1haCore.initAb(state, seed1, seed2)
        T1haCore.initCd(state, seed1, seed2)
    }

    override fun blockSize(): Int =
        256 / Byte.SIZE_BITS

    override fun digestSize(): Int =
        8

    override fun clearState() {}

    override fun digest(output: ByteArray) {
        val bits = bufferLength + (blockCount * blockSize())
        // The suffix holds the byte total times 8 with bit 63 set; for example, 32 bytes give 256
        // with the top bit on.
        val suffixBits = (bits shl 3) xor Long.MIN_VALUE
        val suffix = ByteArray(8)
        LittleEndian.putLong(suffix, suffixBits, 0)
        // Absorbing before reading bufferLength makes pos include the suffix bytes.
        update(suffix)
        val pos = bufferLength
        // squash has to run after the suffix is absorbed and before final64 reads the lanes.
        T1haCore.squash(state)
        val input = ByteInput()
        input.add(buffer)
        val hash64 = T1haCore.final64(this.state, input, 0, pos)
        LittleEndian.writeLong(output, hash64, 0)
    }

    /**
     * Fresh lanes seeded again from seed1 and seed2 let the object start a new stream.
     */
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

        val w0 = (state.d + x2).rotateRight(56) + x0
        val w1 = (state.c + x3).rotateRight(19) + x1
        state.d = state.d xor (x1.rotateRight(38) + state.b)
        state.c = state.c xor (x0.rotateRight(57) + state.a)
        state.b = state.b xor ((w1 + x2) * (-3793450102829700047L).toULong())
        state.a = state.a xor ((w0 + x3) * (-4584538756293004475L).toULong())
    }

    override fun toString(): String {
        return "t1ha2-stream".toString()
    }
}
