/*
 * Computes a 16-byte digest, reported as the MD4 entry of FarmHashSettings.HashAlgorithm, from
 * four 32-bit words of chaining state kept in currentVal. reset allocates a fresh four-word array
 * and fills it through initState; processBlock mixes one 64-byte block into that state with three
 * rounds of sixteen steps; writeDigest calls pad and then writes the four words out little-endian.
 * currentVal is lateinit, so reset has to assign it before initState, processBlock or writeDigest
 * read it, or Kotlin throws UninitializedPropertyAccessException.
 */
package crypto.digest

import bits.LittleEndian
import hash.FarmHashSettings

/**
 * 128位的哈希算法
 */
internal class Digest128 : BaseDigest<Digest128>(true, 8) {

    /**
     * Matches the four 4-byte words that writeDigest stores.
     */
    override val digestLength: Int
        get() = 16

    override val algorithmId: Int
        get() = FarmHashSettings.HashAlgorithm.MD4.id

    /**
     * Assigns a new array rather than zeroing the old one, so any earlier reference to currentVal
     * keeps its old words; initState then writes the starting values into the new array.
     */
    override// 128 bit state values
    fun reset() {
        currentVal = IntArray(4)
        initState()
    }

    /**
     * Calls pad first, then stores word i at offset i * 4 of output, so output needs at least 16
     * bytes from index 0; for example currentVal[2] fills bytes 8 to 11.
     */
    override fun writeDigest(output: ByteArray) {
        pad()
        for (i in 0..3) {
            LittleEndian.putInt(currentVal[i], i * 4, output)
        }
    }

    // 128 bit state values
    lateinit var currentVal: IntArray


    /**
     * Writes into the array reset allocated rather than creating one, so it needs four slots. Hex
     * literals above Int.MAX_VALUE are Long in Kotlin, which is why words 1 and 2 go through
     * toInt(), keeping their low 32 bits as negative Ints.
     */
    override fun initState() {
        currentVal[0] = 0x6745_2301
        currentVal[1] = 0xEFCD_AB89.toInt()
        currentVal[2] = 0x98BA_DCFE.toInt()
        currentVal[3] = 0x1032_5476
    }

    /**
     * Reads only data[0] to data[63], so a shorter array throws ArrayIndexOutOfBoundsException and
     * any bytes past index 63 are ignored.
     */
    override fun processBlock(data: ByteArray) {
        // initialize the four hash values for this chunk:
        var a = currentVal[0]
        // a to d are working copies and currentVal changes only in the four additions at the end,
        // so an exception while reading data leaves the state as it was.
        var b = currentVal[1]
        var c = currentVal[2]
        var d = currentVal[3]

        // declare variables for the 16 32 bit words:
        val x0: Int = data[0].toInt() and 0xFF or (
                data[1].toInt() and 0xFF shl 8) or (
                data[2].toInt() and 0xFF shl 16) or (
                data[3].toInt() and 0xFF shl 24)
        // Each word is assembled little-endian. Kotlin's infix and, or and shl share one
        // precedence and group left to right, so "b and 0xFF shl 8" means (b and 0xFF) shl 8; the
        // 0xFF mask stops sign extension, so byte -1 contributes 255. Bytes 4 to 7 holding 01 02
        // 03 04 give x1 = 0x04030201.
        val x1: Int = data[4].toInt() and 0xFF or (
                data[5].toInt() and 0xFF shl 8) or (
                data[6].toInt() and 0xFF shl 16) or (
                data[7].toInt() and 0xFF shl 24)
        val x2: Int = data[8].toInt() and 0xFF or (
                data[9].toInt() and 0xFF shl 8) or (
                data[10].toInt() and 0xFF shl 16) or (
                data[11].toInt() and 0xFF shl 24)
        val x3: Int = data[12].toInt() and 0xFF or (
                data[13].toInt() and 0xFF shl 8) or (
                data[14].toInt() and 0xFF shl 16) or (
                data[15].toInt() and 0xFF shl 24)
        val x4: Int = data[16].toInt() and 0xFF or (
                data[17].toInt() and 0xFF shl 8) or (
                data[18].toInt() and 0xFF shl 16) or (
                data[19].toInt() and 0xFF shl 24)
        val x5: Int = data[20].toInt() and 0xFF or (
                data[21].toInt() and 0xFF shl 8) or (
                data[22].toInt() and 0xFF shl 16) or (
                data[23].toInt() and 0xFF shl 24)
        val x6: Int = data[24].toInt() and 0xFF or (
                data[25].toInt() and 0xFF shl 8) or (
                data[26].toInt() and 0xFF shl 16) or (
                data[27].toInt() and 0xFF shl 24)
        val x7: Int = data[28].toInt() and 0xFF or (
                data[29].toInt() and 0xFF shl 8) or (
                data[30].toInt() and 0xFF shl 16) or (
                data[31].toInt() and 0xFF shl 24)
        val x8: Int = data[32].toInt() and 0xFF or (
                data[33].toInt() and 0xFF shl 8) or (
                data[34].toInt() and 0xFF shl 16) or (
                data[35].toInt() and 0xFF shl 24)
        val x9: Int = data[36].toInt() and 0xFF or (
                data[37].toInt() and 0xFF shl 8) or (
                data[38].toInt() and 0xFF shl 16) or (
                data[39].toInt() and 0xFF shl 24)
        val x10: Int = data[40].toInt() and 0xFF or (
                data[41].toInt() and 0xFF shl 8) or (
                data[42].toInt() and 0xFF shl 16) or (
                data[43].toInt() and 0xFF shl 24)
        val x11: Int = data[44].toInt() and 0xFF or (
                data[45].toInt() and 0xFF shl 8) or (
                data[46].toInt() and 0xFF shl 16) or (
                data[47].toInt() and 0xFF shl 24)
        val x12: Int = data[48].toInt() and 0xFF or (
                data[49].toInt() and 0xFF shl 8) or (
                data[50].toInt() and 0xFF shl 16) or (
                data[51].toInt() and 0xFF shl 24)
        val x13: Int = data[52].toInt() and 0xFF or (
                data[53].toInt() and 0xFF shl 8) or (
                data[54].toInt() and 0xFF shl 16) or (
                data[55].toInt() and 0xFF shl 24)
        val x14: Int = data[56].toInt() and 0xFF or (
                data[57].toInt() and 0xFF shl 8) or (
                data[58].toInt() and 0xFF shl 16) or (
                data[59].toInt() and 0xFF shl 24)
        val x15: Int = data[60].toInt() and 0xFF or (
                data[61].toInt() and 0xFF shl 8) or (
                data[62].toInt() and 0xFF shl 16) or (
                data[63].toInt() and 0xFF shl 24)

        /* Round 1. */

        a = (a + (d xor (b and (c xor d))) + x0).let { it shl 3 or (it ushr 29) }
        // Every step adds with 32-bit wrap-around and then rotates left: "it shl 3 or (it ushr
        // 29)" equals Integer.rotateLeft(it, 3), with ushr keeping the sign bit out. Round 1
        // targets a, d, c, b in turn with rotations 3, 7, 11, 19 and words x0 to x15 in order. Its
        // function z xor (x and (y xor z)) takes y's bit where x is 1 and z's bit where x is 0: x
        // = 1100, y = 1010, z = 0110 gives 1010.
        d = (d + (c xor (a and (b xor c))) + x1).let { it shl 7 or (it ushr 25) }
        c = (c + (b xor (d and (a xor b))) + x2).let { it shl 11 or (it ushr 21) }
        b = (b + (a xor (c and (d xor a))) + x3).let { it shl 19 or (it ushr 13) }
        a = (a + (d xor (b and (c xor d))) + x4).let { it shl 3 or (it ushr 29) }
        d = (d + (c xor (a and (b xor c))) + x5).let { it shl 7 or (it ushr 25) }
        c = (c + (b xor (d and (a xor b))) + x6).let { it shl 11 or (it ushr 21) }
        b = (b + (a xor (c and (d xor a))) + x7).let { it shl 19 or (it ushr 13) }
        a = (a + (d xor (b and (c xor d))) + x8).let { it shl 3 or (it ushr 29) }
        d = (d + (c xor (a and (b xor c))) + x9).let { it shl 7 or (it ushr 25) }
        c = (c + (b xor (d and (a xor b))) + x10).let { it shl 11 or (it ushr 21) }
        b = (b + (a xor (c and (d xor a))) + x11).let { it shl 19 or (it ushr 13) }
        a = (a + (d xor (b and (c xor d))) + x12).let { it shl 3 or (it ushr 29) }
        d = (d + (c xor (a and (b xor c))) + x13).let { it shl 7 or (it ushr 25) }
        c = (c + (b xor (d and (a xor b))) + x14).let { it shl 11 or (it ushr 21) }
        b = (b + (a xor (c and (d xor a))) + x15).let { it shl 19 or (it ushr 13) }

        /* Round 2. */
        // #define K 0x5a827999
        a = (a + ((b and (c or d)) or (c and d)) + x0 + 0x5a827999).let { it shl 3 or (it ushr 29) }
        // Round 2 uses the majority of three inputs, a bit being set when at least two of them
        // have it, so 1100, 1010 and 0110 give 1110. It adds 0x5a827999 at each step, rotates by
        // 3, 5, 9, 13 and reads words with the index stepping by 4 and wrapping: 0, 4, 8, 12, 1, 5
        // and so on.
        d = (d + ((a and (b or c)) or (b and c)) + x4 + 0x5a827999).let { it shl 5 or (it ushr 27) }
        c = (c + ((d and (a or b)) or (a and b)) + x8 + 0x5a827999).let { it shl 9 or (it ushr 23) }
        b = (b + ((c and (d or a)) or (d and a)) + x12 + 0x5a827999).let { it shl 13 or (it ushr 19) }
        a = (a + ((b and (c or d)) or (c and d)) + x1 + 0x5a827999).let { it shl 3 or (it ushr 29) }
        d = (d + ((a and (b or c)) or (b and c)) + x5 + 0x5a827999).let { it shl 5 or (it ushr 27) }
        c = (c + ((d and (a or b)) or (a and b)) + x9 + 0x5a827999).let { it shl 9 or (it ushr 23) }
        b = (b + ((c and (d or a)) or (d and a)) + x13 + 0x5a827999).let { it shl 13 or (it ushr 19) }
        a = (a + ((b and (c or d)) or (c and d)) + x2 + 0x5a827999).let { it shl 3 or (it ushr 29) }
        d = (d + ((a and (b or c)) or (b and c)) + x6 + 0x5a827999).let { it shl 5 or (it ushr 27) }
        c = (c + ((d and (a or b)) or (a and b)) + x10 + 0x5a827999).let { it shl 9 or (it ushr 23) }
        b = (b + ((c and (d or a)) or (d and a)) + x14 + 0x5a827999).let { it shl 13 or (it ushr 19) }
        a = (a + ((b and (c or d)) or (c and d)) + x3 + 0x5a827999).let { it shl 3 or (it ushr 29) }
        d = (d + ((a and (b or c)) or (b and c)) + x7 + 0x5a827999).let { it shl 5 or (it ushr 27) }
        c = (c + ((d and (a or b)) or (a and b)) + x11 + 0x5a827999).let { it shl 9 or (it ushr 23) }
        b = (b + ((c and (d or a)) or (d and a)) + x15 + 0x5a827999).let { it shl 13 or (it ushr 19) }

        /* Round 3. */
        // #define L  0x6ed9eba1
        a = (a + (b xor c xor d) + x0 + 0x6ed9eba1).let { it shl 3 or (it ushr 29) }
        // Round 3 combines the three inputs with plain xor, adds 0x6ed9eba1, rotates by 3, 9, 11,
        // 15 and reads words in the order 0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11, 7, 15, so
        // like the other rounds it uses each of the 16 words once.
        d = (d + (a xor b xor c) + x8 + 0x6ed9eba1).let { it shl 9 or (it ushr 23) }
        c = (c + (d xor a xor b) + x4 + 0x6ed9eba1).let { it shl 11 or (it ushr 21) }
        b = (b + (c xor d xor a) + x12 + 0x6ed9eba1).let { it shl 15 or (it ushr 17) }
        a = (a + (b xor c xor d) + x2 + 0x6ed9eba1).let { it shl 3 or (it ushr 29) }
        d = (d + (a xor b xor c) + x10 + 0x6ed9eba1).let { it shl 9 or (it ushr 23) }
        c = (c + (d xor a xor b) + x6 + 0x6ed9eba1).let { it shl 11 or (it ushr 21) }
        b = (b + (c xor d xor a) + x14 + 0x6ed9eba1).let { it shl 15 or (it ushr 17) }
        a = (a + (b xor c xor d) + x1 + 0x6ed9eba1).let { it shl 3 or (it ushr 29) }
        d = (d + (a xor b xor c) + x9 + 0x6ed9eba1).let { it shl 9 or (it ushr 23) }
        c = (c + (d xor a xor b) + x5 + 0x6ed9eba1).let { it shl 11 or (it ushr 21) }
        b = (b + (c xor d xor a) + x13 + 0x6ed9eba1).let { it shl 15 or (it ushr 17) }
        a = (a + (b xor c xor d) + x3 + 0x6ed9eba1).let { it shl 3 or (it ushr 29) }
        d = (d + (a xor b xor c) + x11 + 0x6ed9eba1).let { it shl 9 or (it ushr 23) }
        c = (c + (d xor a xor b) + x7 + 0x6ed9eba1).let { it shl 11 or (it ushr 21) }
        b = (b + (c xor d xor a) + x15 + 0x6ed9eba1).let { it shl 15 or (it ushr 17) }


        // Update state
        currentVal[0] = currentVal[0] + a
        // The working values are added back to the incoming state, wrapping on overflow so
        // 0xFFFFFFFF plus 2 gives 1; b goes to slot 1 and d to slot 3, the same order they were
        // loaded in.
        currentVal[1] = currentVal[1] + b
        currentVal[2] = currentVal[2] + c
        currentVal[3] = currentVal[3] + d
    }

    /**
     * Returns the algorithm's label rather than anything derived from the state.
     */
    override fun toString(): String {
        return FarmHashSettings.HashAlgorithm.MD4.label
    }
}
