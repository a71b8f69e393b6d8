package crypto.digest

/**
 * BMW over 32-bit words (64-byte blocks); steps is the starting chaining value of the output length.
 */
abstract class StepsBase<T : StepsBase<T>> : BmwBase<T>(32) {

    abstract val steps: IntArray

    override val iv: LongArray
        get() = LongArray(16) { steps[it].toLong() and 0xFFFFFFFFL }
}
