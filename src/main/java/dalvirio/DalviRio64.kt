/*
 * Computes a 64-bit hash of a ByteInput once per hash call, stores it in a single field and has
 * digest write it as 8 little-endian bytes; until hash runs, digest returns eight zero bytes. The
 * parameter type picks the path: the seeded and pair variants feed hash64's result and their seeds
 * to DalviRioCore.pairHash. Unseeded input is sent by its length to one of several bands, and
 * inputs over 256 bytes are hashed inline in 64-byte blocks followed by a final mix over the last
 * 64 bytes.
 */
package dalvirio

import bits.LittleEndian
import bytes.ByteInput
import app.tables.DalviRioCore
import numbers.Int128
import hash.FarmHashSettings.Params64
import hash.FarmHashSettings.Params64.Params64Pair
import hash.FarmHashSettings.Params64.Seeded64Params

/**
 * Single Shot DalviRio64
 */
class DalviRio64(val parameters: Params64): DalviRioBase<DalviRio64>(){
    //
    //  State
    //
    private var hash = 0uL

    //
    //  Digest length in bytes
    //
    override fun getDigestLength(): Int = 8

    //
    //  Collects digest as a ByteArray
    //
    override fun digest(): ByteArray {
        // The buffer is sized by the same constant that getDigestLength returns, so the two must
        // change together.
        return ByteArray(8).apply {
            LittleEndian.writeLong(this, hash, 0)
        }
    }

    //
    //  Compute the hash of the input for DALVIRIO64, replacing the previous state
    //
    override fun hash(input: ByteInput){
        //
        //  Compute the Hash
        //
        hash = when(parameters){
            is Seeded64Params -> DalviRioCore.pairHash(hash64(input) - 0x9AE16A3B2F90404FuL, parameters.seed)
            is Params64Pair -> DalviRioCore.pairHash(hash64(input) - parameters.seed0, parameters.seed1)
            else -> {
                // The band bounds are inclusive: a 16-byte input goes to hashUpTo16 and a 17-byte
                // input goes to hashUpTo32.
                val length = input.length
                if (length <= 16) {    //  hashLen0to16
                    DalviRioCore.hashUpTo16(input)
                } else if (length <= 32) { //  hashLen17to32
                    hashUpTo32(input)
                } else if (length <= 64) { //  hashLen33to64
                    // For 33 to 64 bytes, mul grows with length, so a 40-byte input adds 80 to
                    // seed; the second block starts at length - 32, which is offset 8 for 40
                    // bytes.
                    val seed = 0x9AE16A3B2F90404FuL - 30u
                    val mul = 2u * length.toULong() + seed
                    val first = hash64Block(input, 0, seed)
                    (hash64Block(input, input.length - 32, mul) * mul + first) * mul
                } else if (length <= 96) { //  hashLen65to96
                    // For 65 to 96 bytes, blocks are taken at offsets 0 and 32 and the tail at
                    // length - 32, which is offset 48 for an 80-byte input.
                    val seed = 0x9AE16A3B2F90404FuL - 114u
                    val mul = 2u * length.toULong() + seed
                    val first = hash64Block(input, 0, seed)
                    val second = hash64Block(input, 32, mul)
                    (hash64Tail(input, length - 32, mul, first, second) * 9u + (first shr 17) + (second shr 21)) * mul
                } else if (length <= 256) {
                    // Inputs of 97 to 256 bytes are hashed by hash64.
                    hash64(input)
                } else if (length <= 64) {
                    hash64(input)
                } else {
                    if (length > 64) {
                        //
                        //  Long inputs: 64-byte blocks mixed into two 128-bit lanes and three 64-bit accumulators
                        //
                        var x = 113u + 0uL
                        var z = DalviRioCore.shiftMix(x * 0x9AE16A3B2F90404FuL) * 0x9AE16A3B2F90404FuL
                        var v = Int128(0u, 81u)
                        var w = Int128(0u, 0u)
                        var y = 81uL - z
                        val mul = (y and 0x82uL) + 0x9AE16A3B2F90404FuL
                        // end is the largest multiple of 64 below length, and here length exceeds
                        // 256, so end is at least 256 and the do-while's offset != end test is
                        // always reached. For a 257-byte input, end is 256 and the loop runs four
                        // times; for 300 bytes, end is also 256.
                        val end = (length - 1) / 64 * 64
                        // The final mix rereads the last 64 bytes, overlapping the loop's blocks:
                        // for 300 bytes, last64 is 236, covering bytes 236 to 299.
                        val last64 = length - 64
                        var acc = 95310865018149119uL
                        var offset = 0
                        do {
                            // Eight little-endian 64-bit words cover the 64-byte block at offset.
                            val word0 = LittleEndian.readLong(input, offset)
                            val word1 = LittleEndian.readLong(input, offset + 8)
                            val word2 = LittleEndian.readLong(input, offset + 16)
                            val word3 = LittleEndian.readLong(input, offset + 24)
                            val word4 = LittleEndian.readLong(input, offset + 32)
                            val word5 = LittleEndian.readLong(input, offset + 40)
                            val word6 = LittleEndian.readLong(input, offset + 48)
                            val word7 = LittleEndian.readLong(input, offset + 56)
                            val vSum = Int128(v.low + word5 + word1, v.high + word4)
                            val wSum = Int128(w.low + word7, w.high + word6)
                            val mixed = (word0 + word1 + acc).rotateRight(26) * 9u
                            // rotatedX reads the old x, and zMul on the next line reads the old z,
                            // so z is overwritten only after both are computed.
                            val rotatedX = (x + word2).rotateRight(29)
                            val zMul = (z + word3) * mul
                            z = rotatedX
                            val vRot = Int128(vSum.low.rotateRight(30), vSum.high.rotateRight(33))
                            val wMix = Int128(wSum.low, (wSum.high xor mixed) * 9u)
                            val shifted = zMul.rotateRight(32) + wMix.low
                            val wNext = Int128(wMix.low + shifted, wMix.high)
                            // nextY is held back and stored at the end of the iteration because x,
                            // assigned below, still needs the previous y.
                            val nextY = word0 + word6 + shifted * 9u
                            val vAdd = Int128(vRot.low + word3, vRot.high + word2)
                            val wAdd = Int128(wNext.low + word5 + word6, wNext.high + word4)
                            val sum = mixed + word1
                            x = y + word7 + vAdd.high
                            // The high half uses the x just assigned, and wSwap below uses this
                            // new v.low, so these three statements must stay in order.
                            v = Int128(vAdd.low + wAdd.high, vAdd.high + sum - x)
                            val wSwap = Int128(wAdd.low + sum - x, wAdd.high + v.low)
                            acc = sum + wSwap.low
                            w = Int128(wSwap.low.rotateRight(34), wSwap.high)
                            y = nextY
                            offset += 64
                        } while (offset != end)

                        //  Final mixing, using the last 64 bytes of the input
                        val vFinal = Int128(v.low.rotateRight(28), v.high.rotateRight(20))
                        // Only the low six bits of length - 1 reach w.high: a 257-byte input adds
                        // 0, and a 300-byte input adds 43.
                        val wFinal = Int128(w.low, ((length - 1L) and 0x3fL).toULong() + w.high)
                        val xMix = y * 9u + x
                        val xSum = x + xMix
                        val firstMix = (LittleEndian.readLong(input, last64 + 8) + (xSum - acc + vFinal.high)).rotateRight(37) * mul
                        val secondMix = (xSum xor vFinal.low xor LittleEndian.readLong(input, last64 + 48)).rotateRight(42) * mul
                        val thirdMix = 9u * wFinal.low xor firstMix
                        val fourthMix = secondMix + (LittleEndian.readLong(input, last64 + 40) + vFinal.high)
                        val fifthMix = (z + wFinal.high).rotateRight(33) * mul
                        // The two mixChunk32 calls cover the last 64 bytes as halves starting at
                        // last64 and last64 + 32, and each returns an Int128 whose halves are
                        // folded separately below.
                        val chunkA = mixChunk32(input, last64, vFinal.low * mul, thirdMix + wFinal.high)
                        val chunkB = mixChunk32(input, last64 + 32, fifthMix + wFinal.low, LittleEndian.readLong(input, last64 + 16) + fourthMix)
                        val pairMix = DalviRioCore.pairHashMul(chunkA.high + thirdMix, chunkB.high xor fourthMix, mul) + fifthMix - xMix
                        val lowA = chunkA.low + fourthMix
                        val lowB = chunkB.low + fifthMix
                        // This statement and the two after it repeat one pattern twice: multiply,
                        // fold the product's top 17 bits in by shr 47, then multiply again.
                        val lowMix = (lowA xor lowB) * 0x9AE16A3B2F90404FuL
                        val combined = ((lowB xor (lowMix xor (lowMix shr 47))) * 0x9AE16A3B2F90404FuL).rotateRight(30) * 0x9AE16A3B2F90404FuL xor thirdMix
                        val combinedMix = (pairMix xor combined) * 0x9AE16A3B2F90404FuL
                        ((combined xor (combinedMix xor (combinedMix shr 47))) * 0x9AE16A3B2F90404FuL).rotateRight(31) * 0x9AE16A3B2F90404FuL
                    } else {
                        DalviRioCore.pairHash(hash64(input) - 81uL, 0u)
                    }
                }
            }
        }
    }

    //
    //  ToString
    //
    override fun toString(): String {
        return "DalviRio64"
    }
}
