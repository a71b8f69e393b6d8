package dalvirio

import app.tables.DalviRioCore
import app.tables.DalviRioCore.C1
import app.tables.DalviRioCore.C2
import app.tables.DalviRioCore.K0
import app.tables.DalviRioCore.K1
import app.tables.DalviRioCore.K2
import app.tables.DalviRioCore.fmix32
import app.tables.DalviRioCore.mix32
import app.tables.DalviRioCore.pairHashMul
import app.tables.DalviRioCore.shiftMix
import bits.LittleEndian.readInt
import bits.LittleEndian.readLong
import bytes.ByteInput
import numbers.Int128

/**
 * Single-shot FarmHash digest: hash() replaces the state and digest() reads it out. Holds the
 * length-bounded steps that the 32- and 64-bit digests pick from.
 */
abstract class DalviRioBase<T : DalviRioBase<T>> {

    abstract fun getDigestLength(): Int

    abstract fun digest(): ByteArray

    abstract fun hash(input: ByteInput)

    /** Hashes the bytes and returns the digest. */
    fun hash(bytes: ByteArray): ByteArray {
        hash(ByteInput(bytes))
        return digest()
    }

    //
    //  32-bit steps
    //
    protected fun hash32UpTo4(input: ByteInput, offset: Int = 0, length: Int = input.length, seed: UInt = 0u): UInt {
        var b = seed
        var c = 9u
        for (i in 0 until length) {
            // bytes count signed here
            b = b * C1 + input[offset + i].toInt().toUInt()
            c = c xor b
        }
        return fmix32(mix32(b, mix32(length.toUInt(), c)))
    }

    protected fun hash32UpTo12(input: ByteInput, offset: Int = 0, length: Int = input.length, seed: UInt = 0u): UInt {
        var a = length.toUInt()
        var b = length.toUInt() * 5u
        var c = 9u
        val d = b + seed
        a += readInt(input, offset)
        b += readInt(input, offset + length - 4)
        c += readInt(input, offset + ((length shr 1) and 4))
        return fmix32(seed xor mix32(c, mix32(b, mix32(a, d))))
    }

    protected fun hash32UpTo24(input: ByteInput, offset: Int = 0, length: Int = input.length, seed: UInt = 0u): UInt {
        var a = readInt(input, offset - 4 + (length shr 1))
        val b = readInt(input, offset + 4)
        val c = readInt(input, offset + length - 8)
        val d = readInt(input, offset + (length shr 1))
        val e = readInt(input, offset)
        val f = readInt(input, offset + length - 4)
        var h = d * C1 + length.toUInt() + seed
        a = a.rotateRight(12) + f
        h = mix32(c, h) + a
        a = a.rotateRight(3) + c
        h = mix32(e, h) + a
        a = (a + f).rotateRight(12) + d
        h = mix32(b xor seed, h) + a
        return fmix32(h)
    }

    protected fun hash32(input: ByteInput, offset: Int, length: Int): UInt {
        if (length <= 4) return hash32UpTo4(input, offset, length)
        if (length <= 12) return hash32UpTo12(input, offset, length)
        if (length <= 24) return hash32UpTo24(input, offset, length)
        val end = offset + length
        var h = length.toUInt()
        var g = C1 * length.toUInt()
        var f = g
        val a0 = (readInt(input, end - 4) * C1).rotateRight(17) * C2
        val a1 = (readInt(input, end - 8) * C1).rotateRight(17) * C2
        val a2 = (readInt(input, end - 16) * C1).rotateRight(17) * C2
        val a3 = (readInt(input, end - 12) * C1).rotateRight(17) * C2
        val a4 = (readInt(input, end - 20) * C1).rotateRight(17) * C2
        h = (h xor a0).rotateRight(19) * 5u + 0xe6546b64u
        h = (h xor a2).rotateRight(19) * 5u + 0xe6546b64u
        g = (g xor a1).rotateRight(19) * 5u + 0xe6546b64u
        g = (g xor a3).rotateRight(19) * 5u + 0xe6546b64u
        f = (f + a4).rotateRight(19) + 113u
        var iters = (length - 1) / 20
        var s = offset
        do {
            val a = readInt(input, s)
            val b = readInt(input, s + 4)
            val c = readInt(input, s + 8)
            val d = readInt(input, s + 12)
            val e = readInt(input, s + 16)
            h += a
            g += b
            f += c
            h = mix32(d, h) + e
            g = mix32(c, g) + a
            f = mix32(b + e * C1, f) + d
            f += g
            g += f
            s += 20
        } while (--iters != 0)
        g = g.rotateRight(11) * C1
        g = g.rotateRight(17) * C1
        f = f.rotateRight(11) * C1
        f = f.rotateRight(17) * C1
        h = (h + g).rotateRight(19) * 5u + 0xe6546b64u
        h = h.rotateRight(17) * C1
        h = (h + f).rotateRight(19) * 5u + 0xe6546b64u
        return h.rotateRight(17) * C1
    }

    //
    //  64-bit steps
    //
    protected fun hashUpTo32(input: ByteInput, offset: Int = 0, length: Int = input.length): ULong {
        val mul = K2 + length.toULong() * 2u
        val a = readLong(input, offset) * K1
        val b = readLong(input, offset + 8)
        val c = readLong(input, offset + length - 8) * mul
        val d = readLong(input, offset + length - 16) * K2
        return pairHashMul((a + b).rotateRight(43) + c.rotateRight(30) + d, a + (b + K2).rotateRight(18) + c, mul)
    }

    private fun hashUpTo64(input: ByteInput, length: Int): ULong {
        val mul = K2 + length.toULong() * 2u
        val a = readLong(input, 0) * K2
        val b = readLong(input, 8)
        val c = readLong(input, length - 8) * mul
        val d = readLong(input, length - 16) * K2
        val y = (a + b).rotateRight(43) + c.rotateRight(30) + d
        val z = pairHashMul(y, a + (b + K2).rotateRight(18) + c, mul)
        val e = readLong(input, 16) * mul
        val f = readLong(input, 24)
        val g = (y + readLong(input, length - 32)) * mul
        val h = (z + readLong(input, length - 24)) * mul
        return pairHashMul((e + f).rotateRight(43) + g.rotateRight(30) + h, e + (f + a).rotateRight(18) + g, mul)
    }

    /** Hash of the 32 bytes at offset. */
    protected fun hash64Block(input: ByteInput, offset: Int, mul: ULong): ULong = hash64Tail(input, offset, mul, 0u, 0u)

    /** Hash of the 32 bytes at offset, with two seeds added in. */
    protected fun hash64Tail(input: ByteInput, offset: Int, mul: ULong, seed0: ULong, seed1: ULong): ULong {
        val a = readLong(input, offset) * K1
        val b = readLong(input, offset + 8)
        val c = readLong(input, offset + 24) * mul
        val d = readLong(input, offset + 16) * K2
        val u = (a + b).rotateRight(43) + c.rotateRight(30) + d + seed0
        val v = a + (b + K2).rotateRight(18) + c + seed1
        val x = shiftMix((u xor v) * mul)
        return shiftMix((v xor x) * mul)
    }

    protected fun mixChunk32(input: ByteInput, offset: Int, a: ULong, b: ULong): Int128 = DalviRioCore.weakHash32(input, offset, a, b)

    /** The 64-bit hash of any length, looping over 64-byte blocks past 64 bytes. */
    protected fun hash64(input: ByteInput): ULong {
        val length = input.length
        if (length <= 16) return DalviRioCore.hashUpTo16(input)
        if (length <= 32) return hashUpTo32(input)
        if (length <= 64) return hashUpTo64(input, length)
        val seed = 81uL
        var x = seed
        var y = seed * K1 + 113u
        var z = shiftMix(y * K2 + 113u) * K2
        var v = Int128(0u, 0u)
        var w = Int128(0u, 0u)
        x = x * K2 + readLong(input, 0)
        val end = (length - 1) / 64 * 64
        val last64 = length - 64
        var s = 0
        do {
            x = (x + y + v.high + readLong(input, s + 8)).rotateRight(37) * K1
            y = (y + v.low + readLong(input, s + 48)).rotateRight(42) * K1
            x = x xor w.low
            y += v.high + readLong(input, s + 40)
            z = (z + w.high).rotateRight(33) * K1
            v = mixChunk32(input, s, v.low * K1, x + w.high)
            w = mixChunk32(input, s + 32, z + w.low, y + readLong(input, s + 16))
            val t = z; z = x; x = t
            s += 64
        } while (s != end)
        val mul = K1 + ((z and 0xffu) shl 1)
        s = last64
        var wHigh = w.high + ((length - 1) and 63).toULong()
        val vHigh = v.high + wHigh
        wHigh += vHigh
        x = (x + y + vHigh + readLong(input, s + 8)).rotateRight(37) * mul
        y = (y + v.low + readLong(input, s + 48)).rotateRight(42) * mul
        x = x xor w.low * 9u
        y += vHigh * 9u + readLong(input, s + 40)
        z = (z + wHigh).rotateRight(33) * mul
        v = mixChunk32(input, s, v.low * mul, x + wHigh)
        w = mixChunk32(input, s + 32, z + w.low, y + readLong(input, s + 16))
        val t = z; z = x; x = t
        return pairHashMul(
            pairHashMul(v.high, w.high, mul) + shiftMix(y) * K0 + z,
            pairHashMul(v.low, w.low, mul) + x,
            mul
        )
    }
}
