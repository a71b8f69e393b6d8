package hash

import dalvirio.DalviRio64

/**
 * Parameters of the FarmHash (DalviRio) digests, the default hasher, and the digests of crypto.digest.
 */
object FarmHashSettings {

    sealed class Params32 {
        object Default : Params32()
        data class Seeded32Params(val seed: UInt) : Params32()
    }

    sealed class Params64 {
        object Default : Params64()
        data class Seeded64Params(val seed: ULong) : Params64()
        data class Params64Pair(val seed0: ULong, val seed1: ULong) : Params64()
    }

    sealed class Params128 {
        object Default : Params128()
        data class Seeded128Params(val seedLow: ULong, val seedHigh: ULong) : Params128()
    }

    object Defaults {
        /** A fresh unseeded 64-bit FarmHash at each use, so callers on several threads share no state. */
        val hasher: DalviRio64
            get() = DalviRio64(Params64.Default)
    }

    /** A digest of crypto.digest: its number, the name it reports and its block size in bytes. */
    enum class HashAlgorithm(val label: String, val blockSize: Int = 64) {
        MD4("MD4"),
        MD5("MD5"),
        RIPEMD("RIPEMD"),
        RIPEMD160("RIPEMD-160"),
        SHA0("SHA-0"),
        SHA1("SHA-1"),
        BMW256("BMW-256"),
        BMW384("BMW-384", 128),
        CUBEHASH("CubeHash", 32);

        val id: Int
            get() = ordinal
    }
}
