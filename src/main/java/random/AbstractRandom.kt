/*
 * Exposes a java.util.Random supplied by subclasses through Kotlin's Random API, calling
 * getRandom() again for each value.
 */
package random

import kotlin.random.Random

abstract class AbstractRandom : Random() {

    abstract fun getRandom(): java.util.Random

    final override fun nextBits(bitCount: Int): Int {
        // For bitCount 0 the mask is 0, so the result is 0; for 1..32 the mask is -1 and the top
        // bitCount bits of nextInt() are kept.
        return (-bitCount shr 31) and (getRandom().nextInt() ushr (32 - bitCount))
    }

    final override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    final override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }
}
