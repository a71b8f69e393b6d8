/*
 * Draws random values from secureRandom. a returns a random int made of i random bits. b fills the
 * first i bytes of a given array with random bytes.
 */
package app.platform

object SecureRandomSource : o00.c_2() {
    override fun a(i: Int): Int {
        val random = ByteArray(Int.SIZE_BYTES)
        secureRandom.nextBytes(random)
        // Big-endian int from the four random bytes
        val value = ((random[0].toInt() and 0xff) shl 24) or
            ((random[1].toInt() and 0xff) shl 16) or
            ((random[2].toInt() and 0xff) shl 8) or
            (random[3].toInt() and 0xff)
        // This keeps the top i bits. For i=8, value ushr 24 leaves 8 bits, and -8 shr 31 is all
        // ones, so they pass through. For i=0, the mask is 0, so the result is 0.
        return (value ushr (Int.SIZE_BITS - i)) and (-i shr Int.SIZE_BITS - 1)
    }

    override fun b(i: Int, array: ByteArray): ByteArray {
        val bytes = ByteArray(i)
        secureRandom.nextBytes(bytes)
        // The array must hold at least i bytes, or copyInto throws. Bytes past i are left as they
        // were.
        bytes.copyInto(
            array,
            0,
            0,
            i
        )
        // The caller's array is filled in place and returned, not a new array.
        return array
    }
}
