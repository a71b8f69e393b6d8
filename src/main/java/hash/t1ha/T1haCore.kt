package hash.t1ha

import bits.LittleEndian
import bytes.ByteInput
import numbers.Int128

/**
 * t1ha2 (Leonid Yuriev's fast hash): seeding and squashing of the 256-bit state, and the closing
 * of the unfinished tail into a 64-bit or 128-bit result. Words are little-endian; rotations are
 * to the right.
 */
object T1haCore {

    private val PRIME_0 = 0xEC99BF0D8372CAABuL.toLong()
    private val PRIME_1 = 0x82434FE90EDCEF39uL.toLong()
    private val PRIME_2 = 0xD4F06DB99D67BE4BuL.toLong()
    private val PRIME_3 = 0xBD9CACC22C6E9571uL.toLong()
    private val PRIME_4 = 0x9C06FAF4D023E3ABuL.toLong()
    private val PRIME_5 = 0xC060724A8424F345uL.toLong()
    private val PRIME_6 = 0xCB5AF53AE3AAAC31uL.toLong()

    fun initAb(state: T1haState256, x: ULong, y: ULong) {
        state.a = x
        state.b = y
    }

    fun initCd(state: T1haState256, x: ULong, y: ULong) {
        state.c = y.rotateRight(23) + x.inv()
        state.d = y.inv() + x.rotateRight(19)
    }

    fun squash(state: T1haState256) {
        state.a = state.a xor (PRIME_6.toULong() * (state.c + state.d.rotateRight(23)))
        state.b = state.b xor (PRIME_5.toULong() * (state.c.rotateRight(19) + state.d))
    }

    /** Mixes the first len bytes at offset into lanes a and b and gives the 64-bit result. */
    fun final64(state: T1haState256, input: ByteInput, offset: Int, len: Int): ULong {
        val s = longArrayOf(state.a.toLong(), state.b.toLong())
        var p = offset
        if (len > 24) mixup(s, 0, 1, LittleEndian.getLong(input, p).also { p += 8 }, PRIME_4)
        if (len > 16) mixup(s, 1, 0, LittleEndian.getLong(input, p).also { p += 8 }, PRIME_3)
        if (len > 8) mixup(s, 0, 1, LittleEndian.getLong(input, p).also { p += 8 }, PRIME_2)
        if (len > 0) mixup(s, 1, 0, tail(input, p, len), PRIME_1)
        val x = (s[0] + s[1].rotateRight(41)) * PRIME_0
        val y = (s[0].rotateRight(23) + s[1]) * PRIME_6
        val v = x xor y
        return ((v * PRIME_5) xor multiplyHigh(v, PRIME_5)).toULong()
    }

    /** Mixes the first len bytes at offset into all four lanes and gives the 128-bit result. */
    fun final128(state: T1haState256, input: ByteInput, offset: Int, len: Int): Int128 {
        val s = longArrayOf(state.a.toLong(), state.b.toLong(), state.c.toLong(), state.d.toLong())
        var p = offset
        if (len > 24) mixup(s, 0, 3, LittleEndian.getLong(input, p).also { p += 8 }, PRIME_4)
        if (len > 16) mixup(s, 1, 0, LittleEndian.getLong(input, p).also { p += 8 }, PRIME_3)
        if (len > 8) mixup(s, 2, 1, LittleEndian.getLong(input, p).also { p += 8 }, PRIME_2)
        if (len > 0) mixup(s, 3, 2, tail(input, p, len), PRIME_1)
        mixup(s, 0, 1, s[2].rotateRight(41) xor s[3], PRIME_0)
        mixup(s, 1, 2, s[3].rotateRight(23) xor s[0], PRIME_6)
        mixup(s, 2, 3, s[0].rotateRight(19) xor s[1], PRIME_5)
        mixup(s, 3, 0, s[1].rotateRight(31) xor s[2], PRIME_4)
        return Int128((s[0] xor s[1]).toULong(), (s[2] + s[3]).toULong())
    }

    /** s[i] takes the low half of (s[j] + v) * prime, s[j] adds the high half. */
    private fun mixup(s: LongArray, i: Int, j: Int, v: Long, prime: Long) {
        val x = s[j] + v
        s[i] = s[i] xor (x * prime)
        s[j] += multiplyHigh(x, prime)
    }

    /** The last 1 to 8 bytes of a tail of len bytes, read as one zero-filled little-endian word. */
    private fun tail(input: ByteInput, offset: Int, len: Int): Long {
        var value = 0L
        for (i in ((len - 1) and 7) downTo 0) value = (value shl 8) or (input[offset + i].toLong() and 0xFF)
        return value
    }

    /** The high 64 bits of the unsigned 128-bit product. */
    private fun multiplyHigh(x: Long, y: Long): Long =
        Math.multiplyHigh(x, y) + ((x shr 63) and y) + ((y shr 63) and x)
}
