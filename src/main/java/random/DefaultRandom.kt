/*
 * Draws every value from the calling thread's own java.util.Random, held in RandomStorage.
 */
package random

class DefaultRandom : AbstractRandom() {

    private val storage = RandomStorage()

    override fun getRandom(): java.util.Random {
        return storage.get()
    }
}
