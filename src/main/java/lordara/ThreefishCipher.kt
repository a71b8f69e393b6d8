package lordara

/**
 * Threefish, the tweakable block cipher of Skein (version 1.3), for blocks of 256, 512 or 1024 bits.
 * The caller fills keySchedule and tweakSchedule before each block.
 */
class ThreefishCipher(blockSizeBits: Int) {

    val blockBytes: Int = blockSizeBits / 8

    val wordCount: Int = blockBytes / 8

    var forEncryption: Boolean = false

    /** The key words, their parity word, then the key words again, so a subkey reads without wrapping. */
    val keySchedule = LongArray(2 * wordCount + 1)

    /** t0, t1, t0 xor t1, then t0 and t1 again. */
    val tweakSchedule = LongArray(5)

    val blockCipher: BlockCipher = when (blockSizeBits) {
        256 -> BlockCipher(72, ROTATIONS_256, intArrayOf(0, 3, 2, 1))
        512 -> BlockCipher(72, ROTATIONS_512, intArrayOf(2, 1, 4, 7, 6, 5, 0, 3))
        1024 -> BlockCipher(80, ROTATIONS_1024, intArrayOf(0, 9, 2, 13, 6, 11, 4, 15, 10, 7, 12, 3, 14, 5, 8, 1))
        else -> throw IllegalArgumentException("Threefish is defined with block sizes of 256, 512 and 1024 bits")
    }

    /**
     * The rounds: every fourth round adds a subkey; each round mixes the word pairs with the
     * rotations of its row (round mod 8) and then permutes the words.
     */
    inner class BlockCipher(private val rounds: Int, private val rotations: Array<IntArray>, private val permutation: IntArray) {

        fun encryptBlock(block: LongArray, output: LongArray) {
            val v = block.copyOf()
            val mixed = LongArray(wordCount)
            for (d in 0 until rounds) {
                if (d % 4 == 0) addSubkey(v, d / 4, 1)
                val row = rotations[d % 8]
                for (j in 0 until wordCount / 2) {
                    val x0 = v[2 * j]
                    val x1 = v[2 * j + 1]
                    mixed[2 * j] = x0 + x1
                    mixed[2 * j + 1] = x1.rotateLeft(row[j]) xor (x0 + x1)
                }
                for (i in 0 until wordCount) v[i] = mixed[permutation[i]]
            }
            addSubkey(v, rounds / 4, 1)
            v.copyInto(output)
        }

        fun decryptBlock(block: LongArray, output: LongArray) {
            val v = block.copyOf()
            val mixed = LongArray(wordCount)
            addSubkey(v, rounds / 4, -1)
            for (d in rounds - 1 downTo 0) {
                for (i in 0 until wordCount) mixed[permutation[i]] = v[i]
                val row = rotations[d % 8]
                for (j in 0 until wordCount / 2) {
                    val y0 = mixed[2 * j]
                    val x1 = (mixed[2 * j + 1] xor y0).rotateRight(row[j])
                    v[2 * j] = y0 - x1
                    v[2 * j + 1] = x1
                }
                if (d % 4 == 0) addSubkey(v, d / 4, -1)
            }
            v.copyInto(output)
        }

        /** Adds (sign 1) or takes away (sign -1) subkey s. */
        private fun addSubkey(v: LongArray, s: Int, sign: Int) {
            val base = s % (wordCount + 1)
            for (i in 0 until wordCount) {
                var k = keySchedule[base + i]
                when (i) {
                    wordCount - 3 -> k += tweakSchedule[s % 3]
                    wordCount - 2 -> k += tweakSchedule[s % 3 + 1]
                    wordCount - 1 -> k += s
                }
                v[i] += sign * k
            }
        }
    }

    companion object {
        private val ROTATIONS_256 = arrayOf(
            intArrayOf(14, 16), intArrayOf(52, 57), intArrayOf(23, 40), intArrayOf(5, 37),
            intArrayOf(25, 33), intArrayOf(46, 12), intArrayOf(58, 22), intArrayOf(32, 32))

        private val ROTATIONS_512 = arrayOf(
            intArrayOf(46, 36, 19, 37), intArrayOf(33, 27, 14, 42), intArrayOf(17, 49, 36, 39), intArrayOf(44, 9, 54, 56),
            intArrayOf(39, 30, 34, 24), intArrayOf(13, 50, 10, 17), intArrayOf(25, 29, 39, 43), intArrayOf(8, 35, 56, 22))

        private val ROTATIONS_1024 = arrayOf(
            intArrayOf(24, 13, 8, 47, 8, 17, 22, 37), intArrayOf(38, 19, 10, 55, 49, 18, 23, 52),
            intArrayOf(33, 4, 51, 13, 34, 41, 59, 17), intArrayOf(5, 20, 48, 41, 47, 28, 16, 25),
            intArrayOf(41, 9, 37, 31, 12, 47, 44, 30), intArrayOf(16, 34, 56, 51, 4, 53, 42, 41),
            intArrayOf(31, 44, 47, 46, 19, 42, 44, 25), intArrayOf(9, 48, 35, 52, 23, 31, 37, 20))
    }
}
