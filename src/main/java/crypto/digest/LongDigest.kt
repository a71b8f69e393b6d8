package crypto.digest

/**
 * BMW over 64-bit words (128-byte blocks); constants is the starting chaining value of the output
 * length.
 */
abstract class LongDigest<T : LongDigest<T>> : BmwBase<T>(64) {

    abstract val constants: LongArray

    override val blockSize: Int
        get() = 128

    override val iv: LongArray
        get() = constants
}
