/*
 * Provides an assertion helper that throws AssertFailException, with a message prefixed "FAIL: ",
 * when two ints differ.
 */
package fr.ellerio.secp256k1

object NativeSecp256k1Util {

    class AssertFailException(message: String) : Exception(message)

    @Throws(AssertFailException::class)
    fun assertEquals(val1: Int, val2: Int, message: String) {
        if (val1 != val2) throw AssertFailException("FAIL: $message")
    }
}
