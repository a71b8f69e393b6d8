package dalvirio

import bits.LittleEndian
import bytes.ByteInput
import app.tables.DalviRioCore
import numbers.Int128
import hash.FarmHashSettings.Params128
import hash.FarmHashSettings.Params128.Seeded128Params

/**
 * Single Shot DalviRio128
 */
class DalviRio128(val parameters: Params128): DalviRioBase<DalviRio128>(){

    //
    //  State
    //
    private var state = Int128(0u, 0u)

    //
    //  Digest length in bytes
    //
    override fun getDigestLength(): Int = 16

    //
    //  Collects digest as a ByteArray (low half first)
    //
    override fun digest(): ByteArray {
        // Bytes 0..7 hold state.low and bytes 8..15 hold state.high, each little-endian. Anything
        // rebuilding the Int128 from a digest must split it in that order.
        return ByteArray(16).apply {
            LittleEndian.writeLong(this, state.low, 0)
            LittleEndian.writeLong(this, state.high, 8)
        }
    }

    //
    //  Compute the hash of the input, replacing the previous state
    //
    override fun hash(input: ByteInput) {
        //
        //  Compute the Hash
        //
        state = when(parameters){
            is Seeded128Params -> DalviRioCore.hash128WithSeed(input, Int128(parameters.seedLow, parameters.seedHigh))     //  Call Seeded Hash Method
            else -> DalviRioCore.hash128(input)                                    //  Call default Hash method
        }
    }

    //
    //  ToString
    //
    override fun toString(): String {
        return "DalviRio128"
    }
}
