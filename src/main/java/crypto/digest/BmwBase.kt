package crypto.digest

/**
 * Blue Midnight Wish (Gligoroski et al., second-round tweak) over 16 words of 32 or 64 bits:
 * f0 mixes message and chaining value into Q0..Q15, f1 expands Q16..Q31 (two rounds of expand1,
 * then expand2), f2 folds them into the new chaining value. After the padding, the chaining value
 * is compressed once more as the message of a fixed one; the digest is the last digestLength bytes.
 */
abstract class BmwBase<T : BmwBase<T>>(private val wordBits: Int) : BaseDigest<T>(true, 8) {

    /** The starting chaining value, each word in the low wordBits bits. */
    protected abstract val iv: LongArray

    private lateinit var h: LongArray

    private val mask = if (wordBits == 64) -1L else 0xFFFFFFFFL

    private val wordBytes = wordBits / 8

    /** s0..s3: right shift, left shift and two left rotations. */
    private val sigma = if (wordBits == 64) {
        arrayOf(intArrayOf(1, 3, 4, 37), intArrayOf(1, 2, 13, 43), intArrayOf(2, 1, 19, 53), intArrayOf(2, 2, 28, 59))
    } else {
        arrayOf(intArrayOf(1, 3, 4, 19), intArrayOf(1, 2, 8, 23), intArrayOf(2, 1, 12, 25), intArrayOf(2, 2, 15, 29))
    }

    /** r1..r7: left rotations. */
    private val rho = if (wordBits == 64) intArrayOf(5, 11, 27, 32, 37, 43, 53) else intArrayOf(3, 7, 13, 16, 19, 23, 27)

    private val k = if (wordBits == 64) 0x0555555555555555L else 0x05555555L

    override fun reset() {
        h = LongArray(16)
        initState()
    }

    override fun initState() {
        iv.copyInto(h)
    }

    override fun processBlock(data: ByteArray) {
        compress(h, LongArray(16) { readWord(data, it * wordBytes) })
    }

    override fun writeDigest(output: ByteArray) {
        pad()
        val last = LongArray(16) { (0xAAAAAAAAAAAAAAA0uL.toLong() + it) and mask }
        compress(last, h)
        val bytes = ByteArray(16 * wordBytes)
        for (i in 0 until 16) for (b in 0 until wordBytes) bytes[i * wordBytes + b] = (last[i] ushr (8 * b)).toByte()
        bytes.copyInto(output, 0, bytes.size - digestLength)
    }

    private fun readWord(data: ByteArray, offset: Int): Long {
        var value = 0L
        for (b in wordBytes - 1 downTo 0) value = (value shl 8) or (data[offset + b].toLong() and 0xFF)
        return value
    }

    private fun shl(x: Long, n: Int) = (x shl n) and mask

    private fun rotl(x: Long, n: Int) = ((x shl n) or (x ushr (wordBits - n))) and mask

    private fun s(i: Int, x: Long): Long = when (i) {
        4 -> (x ushr 1) xor x
        5 -> (x ushr 2) xor x
        else -> sigma[i].let { (x ushr it[0]) xor shl(x, it[1]) xor rotl(x, it[2]) xor rotl(x, it[3]) }
    }

    /** Replaces h by the compression of h and message m. */
    private fun compress(h: LongArray, m: LongArray) {
        val q = LongArray(32)
        for (j in 0 until 16) {
            var w = 0L
            for (t in 0 until 5) {
                val i = F0_WORDS[j][t]
                w += F0_SIGNS[j][t] * (m[i] xor h[i])
            }
            q[j] = (s(j % 5, w and mask) + h[(j + 1) % 16]) and mask
        }
        for (j in 16 until 32) {
            val i = j - 16
            var sum = ((rotl(m[i], i + 1) + rotl(m[(i + 3) % 16], (i + 3) % 16 + 1) -
                rotl(m[(i + 10) % 16], (i + 10) % 16 + 1) + j * k) and mask) xor h[(i + 7) % 16]
            if (j < 18) {
                for (t in 0 until 16) sum += s((t + 1) % 4, q[i + t])
            } else {
                for (t in 0 until 14) sum += if (t % 2 == 0) q[i + t] else rotl(q[i + t], rho[t / 2])
                sum += s(4, q[j - 2]) + s(5, q[j - 1])
            }
            q[j] = sum and mask
        }
        var xl = 0L
        for (j in 16 until 24) xl = xl xor q[j]
        var xh = xl
        for (j in 24 until 32) xh = xh xor q[j]
        val n = LongArray(16)
        n[0] = (shl(xh, 5) xor (q[16] ushr 5) xor m[0]) + (xl xor q[24] xor q[0])
        n[1] = ((xh ushr 7) xor shl(q[17], 8) xor m[1]) + (xl xor q[25] xor q[1])
        n[2] = ((xh ushr 5) xor shl(q[18], 5) xor m[2]) + (xl xor q[26] xor q[2])
        n[3] = ((xh ushr 1) xor shl(q[19], 5) xor m[3]) + (xl xor q[27] xor q[3])
        n[4] = ((xh ushr 3) xor q[20] xor m[4]) + (xl xor q[28] xor q[4])
        n[5] = (shl(xh, 6) xor (q[21] ushr 6) xor m[5]) + (xl xor q[29] xor q[5])
        n[6] = ((xh ushr 4) xor shl(q[22], 6) xor m[6]) + (xl xor q[30] xor q[6])
        n[7] = ((xh ushr 11) xor shl(q[23], 2) xor m[7]) + (xl xor q[31] xor q[7])
        for (i in 0 until 8) n[i] = n[i] and mask
        val xlShifts = intArrayOf(8, -6, 6, 4, -3, -4, -7, -2)
        for (i in 8 until 16) {
            val shift = xlShifts[i - 8]
            val folded = if (shift > 0) shl(xl, shift) else xl ushr -shift
            n[i] = (rotl(n[(i - 4) % 8], i + 1) + (xh xor q[i + 16] xor m[i]) +
                (folded xor q[if (i == 8) 23 else i + 7] xor q[i])) and mask
        }
        n.copyInto(h)
    }

    private companion object {
        /** f0: W_j sums five words (m xor h) at these indices, with these signs. */
        val F0_WORDS = arrayOf(
            intArrayOf(5, 7, 10, 13, 14), intArrayOf(6, 8, 11, 14, 15), intArrayOf(0, 7, 9, 12, 15),
            intArrayOf(0, 1, 8, 10, 13), intArrayOf(1, 2, 9, 11, 14), intArrayOf(3, 2, 10, 12, 15),
            intArrayOf(4, 0, 3, 11, 13), intArrayOf(1, 4, 5, 12, 14), intArrayOf(2, 5, 6, 13, 15),
            intArrayOf(0, 3, 6, 7, 14), intArrayOf(8, 1, 4, 7, 15), intArrayOf(8, 0, 2, 5, 9),
            intArrayOf(1, 3, 6, 9, 10), intArrayOf(2, 4, 7, 10, 11), intArrayOf(3, 5, 8, 11, 12),
            intArrayOf(12, 4, 6, 9, 13))

        val F0_SIGNS = arrayOf(
            longArrayOf(1, -1, 1, 1, 1), longArrayOf(1, -1, 1, 1, -1), longArrayOf(1, 1, 1, -1, 1),
            longArrayOf(1, -1, 1, -1, 1), longArrayOf(1, 1, 1, -1, -1), longArrayOf(1, -1, 1, -1, 1),
            longArrayOf(1, -1, -1, -1, 1), longArrayOf(1, -1, -1, -1, -1), longArrayOf(1, -1, -1, 1, -1),
            longArrayOf(1, -1, 1, -1, 1), longArrayOf(1, -1, -1, -1, 1), longArrayOf(1, -1, -1, -1, 1),
            longArrayOf(1, 1, -1, -1, 1), longArrayOf(1, 1, 1, 1, 1), longArrayOf(1, -1, 1, -1, -1),
            longArrayOf(1, -1, -1, -1, 1))
    }
}
