package crypto.ops

/**
 * Word arithmetic of the SHA-0/SHA-1 steps.
 */
object Sha1Ops {

    /** One step's new word: the five terms added modulo 2^32. */
    fun sum(a: Int, b: Int, c: Int, d: Int, e: Int): Int = a + b + c + d + e
}
