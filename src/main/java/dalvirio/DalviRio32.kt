package dalvirio

import bits.LittleEndian
import bytes.ByteInput
import app.tables.DalviRioCore
import hash.FarmHashSettings.Params32
import hash.FarmHashSettings.Params32.Seeded32Params

/**
 * Single Shot DalviRio32
 */
class DalviRio32(val parameters: Params32): DalviRioBase<DalviRio32>(){
    //
    //  State
    //
    private var hash = 0u

    //
    //  Digest length in bytes
    //
    override fun getDigestLength(): Int = 4

    //
    //  Collects digest as a ByteArray
    //
    override fun digest(): ByteArray {
        // The four bytes are hash in little-endian order, so 0x12345678u comes out as 78 56 34 12.
        return ByteArray(4).apply {
            LittleEndian.writeInt(hash, 0, this)
        }
    }

    //
    //  Compute the hash of the input for DALVIRIO32, replacing the previous state
    //
    override fun hash(input: ByteInput){
        //
        //  Compute the Hash
        //
        hash = when(parameters){
            is Seeded32Params -> {
                //
                //  Seeded hash: the way the seed is mixed in depends on the input length
                //
                val seed = parameters.seed
                val length = input.length
                // Bounds are inclusive: exactly 4 bytes takes this branch and 5 takes the next.
                // Only the 13..24 branch scales the seed before use.
                if(length <= 4){
                    hash32UpTo4(input, seed = seed)
                }else if(length <= 12){
                    hash32UpTo12(input, seed = seed)
                }else if(length <= 24){
                    // UInt multiplication wraps modulo 2^32, so any seed value is accepted.
                    val newSeed = seed * 0xcc9e2d51u
                    hash32UpTo24(input, seed = newSeed)
                }else{
                    //  First 24 bytes seeded with seed ^ length, the rest hashed unseeded and combined
                    val a = hash32UpTo24(input, 0, 24, seed xor length.toUInt())
                    // This covers bytes 24 onward without a seed, then adds the seed. For a
                    // 30-byte input that is the last 6 bytes.
                    val b = hash32(input, 24, length - 24) + seed
                    DalviRioCore.mix32(b, a)
                }
            }
            else -> hash32(input, 0, input.length)
        }
    }

    //
    //  ToString
    //
    override fun toString(): String {
        return "DalviRio32"
    }
}
