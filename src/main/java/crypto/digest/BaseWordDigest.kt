package crypto.digest

import bits.LittleEndian
import hash.FarmHashSettings

/**
 * CubeHash16/32 (Bernstein): a state of 32 words, 32-byte blocks xored into its first 8 words,
 * 16 rounds per block; after the padding, 1 into the last word and 160 rounds. roundConstants is
 * the starting state of the output length, digestLength the bytes of output.
 */
abstract class BaseWordDigest<T : BaseWordDigest<T>> : BaseDigest<T>(true, 0) {

    abstract val roundConstants: IntArray

    override val blockSize: Int
        get() = 32

    override val algorithmId: Int
        get() = FarmHashSettings.HashAlgorithm.CUBEHASH.id

    private lateinit var x: IntArray

    override fun reset() {
        x = IntArray(32)
        initState()
    }

    override fun initState() {
        roundConstants.copyInto(x)
    }

    override fun processBlock(data: ByteArray) {
        for (i in 0 until 8) x[i] = x[i] xor LittleEndian.getInt(i * 4, data)
        rounds(16)
    }

    override fun writeDigest(output: ByteArray) {
        pad()
        x[31] = x[31] xor 1
        rounds(160)
        for (i in 0 until digestLength / 4) LittleEndian.putInt(x[i], i * 4, output)
    }

    /** Word i is x[ijklm] by the bits of its index; the halves are x[0jklm] and x[1jklm]. */
    private fun rounds(count: Int) {
        repeat(count) {
            for (i in 0 until 16) x[16 + i] += x[i]
            for (i in 0 until 16) x[i] = x[i].rotateLeft(7)
            for (i in 0 until 8) swap(i, i + 8)
            for (i in 0 until 16) x[i] = x[i] xor x[16 + i]
            for (i in 16 until 32) if (i and 2 == 0) swap(i, i + 2)
            for (i in 0 until 16) x[16 + i] += x[i]
            for (i in 0 until 16) x[i] = x[i].rotateLeft(11)
            for (i in 0 until 16) if (i and 4 == 0) swap(i, i + 4)
            for (i in 0 until 16) x[i] = x[i] xor x[16 + i]
            for (i in 16 until 32 step 2) swap(i, i + 1)
        }
    }

    private fun swap(i: Int, j: Int) {
        val t = x[i]
        x[i] = x[j]
        x[j] = t
    }
}
