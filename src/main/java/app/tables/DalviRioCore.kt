package app.tables

import bits.LittleEndian.readLong
import bytes.ByteInput
import numbers.Int128

/**
 * FarmHash constants and the mixing steps shared by the DalviRio digests (32-bit Murmur-style
 * combining, 64-bit pair hashing, and the 128-bit CityHash form).
 */
object DalviRioCore {
    const val K0 = 0xc3a5c85c97cb3127uL
    const val K1 = 0xb492b66fbe98f273uL
    const val K2 = 0x9ae16a3b2f90404fuL
    const val C1 = 0xcc9e2d51u
    const val C2 = 0x1b873593u
    private const val K_MUL = 0x9ddfea08eb382d69uL

    /** Murmur3 step combining a into h. */
    fun mix32(a: UInt, h: UInt): UInt {
        val k = (a * C1).rotateRight(17) * C2
        return (h xor k).rotateRight(19) * 5u + 0xe6546b64u
    }

    /** Murmur3 finalizer. */
    fun fmix32(value: UInt): UInt {
        var h = value
        h = h xor (h shr 16)
        h *= 0x85ebca6bu
        h = h xor (h shr 13)
        h *= 0xc2b2ae35u
        return h xor (h shr 16)
    }

    fun shiftMix(value: ULong): ULong = value xor (value shr 47)

    fun pairHash(u: ULong, v: ULong): ULong = pairHashMul(u, v, K_MUL)

    fun pairHashMul(u: ULong, v: ULong, mul: ULong): ULong {
        val a = shiftMix((u xor v) * mul)
        val b = shiftMix((v xor a) * mul)
        return b * mul
    }

    /** Hash of 32 bytes at offset with two seeds; high is the first half, low the second. */
    fun weakHash32(input: ByteInput, offset: Int, seedA: ULong, seedB: ULong): Int128 {
        val w = readLong(input, offset)
        val x = readLong(input, offset + 8)
        val y = readLong(input, offset + 16)
        val z = readLong(input, offset + 24)
        var a = seedA + w
        var b = (seedB + a + z).rotateRight(21)
        val c = a
        a += x
        a += y
        b += a.rotateRight(44)
        return Int128(b + c, a + z)
    }

    fun hashUpTo16(input: ByteInput, offset: Int = 0, length: Int = input.length): ULong {
        if (length >= 8) {
            val mul = K2 + length.toULong() * 2u
            val a = readLong(input, offset) + K2
            val b = readLong(input, offset + length - 8)
            val c = b.rotateRight(37) * mul + a
            val d = (a.rotateRight(25) + b) * mul
            return pairHashMul(c, d, mul)
        }
        if (length >= 4) {
            val mul = K2 + length.toULong() * 2u
            val a = readInt(input, offset)
            return pairHashMul(length.toULong() + (a shl 3), readInt(input, offset + length - 4), mul)
        }
        if (length > 0) {
            val a = input[offset].toUInt() and 0xFFu
            val b = input[offset + (length shr 1)].toUInt() and 0xFFu
            val c = input[offset + length - 1].toUInt() and 0xFFu
            val y = a + (b shl 8)
            val z = length.toUInt() + (c shl 2)
            return shiftMix(y.toULong() * K2 xor z.toULong() * K0) * K2
        }
        return K2
    }

    private fun readInt(input: ByteInput, offset: Int): ULong = bits.LittleEndian.readInt(input, offset).toULong()

    fun hash128(input: ByteInput): Int128 =
        if (input.length >= 16) {
            hash128WithSeed(input, Int128(readLong(input, 0), readLong(input, 8) + K0), 16, input.length - 16)
        } else {
            hash128WithSeed(input, Int128(K0, K1))
        }

    fun hash128WithSeed(input: ByteInput, seed: Int128, offset: Int = 0, length: Int = input.length): Int128 {
        if (length < 128) return murmur128(input, offset, length, seed)
        var s = offset
        var len = length
        var x = seed.low
        var y = seed.high
        var z = len.toULong() * K1
        val v1 = (y xor K1).rotateRight(49) * K1 + readLong(input, s)
        var v = Int128(v1.rotateRight(42) * K1 + readLong(input, s + 8), v1)
        var w = Int128((x + readLong(input, s + 88)).rotateRight(53) * K1, (y + z).rotateRight(35) * K1 + x)
        do {
            for (round in 0..1) {
                x = (x + y + v.high + readLong(input, s + 8)).rotateRight(37) * K1
                y = (y + v.low + readLong(input, s + 48)).rotateRight(42) * K1
                x = x xor w.low
                y += v.high + readLong(input, s + 40)
                z = (z + w.high).rotateRight(33) * K1
                v = weakHash32(input, s, v.low * K1, x + w.high)
                w = weakHash32(input, s + 32, z + w.low, y + readLong(input, s + 16))
                val t = z; z = x; x = t
                s += 64
            }
            len -= 128
        } while (len >= 128)
        x += (v.high + z).rotateRight(49) * K0
        y = y * K0 + w.low.rotateRight(37)
        z = z * K0 + w.high.rotateRight(27)
        w = Int128(w.low, w.high * 9u)
        v = Int128(v.low, v.high * K0)
        var tailDone = 0
        while (tailDone < len) {
            tailDone += 32
            y = (x + y).rotateRight(42) * K0 + v.low
            w = Int128(w.low, w.high + readLong(input, s + len - tailDone + 16))
            x = x * K0 + w.high
            z += w.low + readLong(input, s + len - tailDone)
            w = Int128(w.low + v.high, w.high)
            v = weakHash32(input, s + len - tailDone, v.high + z, v.low)
            v = Int128(v.low, v.high * K0)
        }
        x = pairHash(x, v.high)
        y = pairHash(y + z, w.high)
        return Int128(pairHash(x + v.low, w.low) + y, pairHash(x + w.low, y + v.low))
    }

    private fun murmur128(input: ByteInput, offset: Int, length: Int, seed: Int128): Int128 {
        var a = seed.low
        var b = seed.high
        var c: ULong
        var d: ULong
        var l = length - 16
        if (l <= 0) {
            a = shiftMix(a * K1) * K1
            c = b * K1 + hashUpTo16(input, offset, length)
            d = shiftMix(a + if (length >= 8) readLong(input, offset) else c)
        } else {
            c = pairHash(readLong(input, offset + length - 8) + K1, a)
            d = pairHash(b + length.toULong(), c + readLong(input, offset + length - 16))
            a += d
            var s = offset
            do {
                a = a xor shiftMix(readLong(input, s) * K1) * K1
                a *= K1
                b = b xor a
                c = c xor shiftMix(readLong(input, s + 8) * K1) * K1
                c *= K1
                d = d xor c
                s += 16
                l -= 16
            } while (l > 0)
        }
        a = pairHash(a, c)
        b = pairHash(d, b)
        return Int128(a xor b, pairHash(b, a))
    }
}
