/*
 * Computes a 128-bit RIPEMD-style digest whose whole state is the four-word array currentVal plus
 * a 16-word scratch array x. reset must run first, because it allocates both arrays and then has
 * initState load the four starting words. Each processBlock call reads 64 bytes as 16 words into
 * x. It runs those words through two separate three-round lines that start from the same state,
 * then adds both results back into currentVal. writeDigest calls pad and then writes the four
 * state words out as 16 bytes, so the digest is whatever currentVal holds after pad has run.
 */
package crypto.digest

import bits.LittleEndian
import hash.FarmHashSettings

public class Hash128Digest : BaseDigest<Hash128Digest>(true, 8) {

    /**
     * Accessing either lateinit array before reset runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentVal: IntArray
    /**
     * Scratch buffer for the 16 words of the block being processed. processBlock overwrites it at
     * the start of every call, so nothing in it carries over from one block to the next.
     */
    lateinit var x: IntArray

    /**
     * Four 32-bit state words at four bytes each give these 16 bytes.
     */
    override val digestLength: Int get() = 16
    /**
     * Read from the RIPEMD entry of FarmHashSettings. processBlock itself reads 64 bytes of its
     * argument, 16 words at byte offsets 0 to 60.
     */
    override val blockSize: Int get() = FarmHashSettings.HashAlgorithm.RIPEMD.blockSize
    override val algorithmId: Int get() = FarmHashSettings.HashAlgorithm.RIPEMD.id

    override fun toString(): String = FarmHashSettings.HashAlgorithm.RIPEMD.label

    /**
     * Allocates fresh arrays on every call instead of clearing the old ones, so a caller still
     * holding a previous currentVal keeps its old contents. initState must come after the
     * allocation because it writes into the new array.
     */
    override fun reset() {
        currentVal = IntArray(4)
        x = IntArray(16)
        initState()
    }

    /**
     * Overwrites the existing array in place, so it can only run after reset has allocated
     * currentVal.
     */
    override fun initState() {
        // Int literals cannot go above 0x7FFFFFFF, so the two words with the top bit set are
        // written as negative literals that hold the same 32 bits.
        currentVal[0] = 0x67452301
        currentVal[1] = -0x10325477
        currentVal[2] = -0x67452302
        currentVal[3] = 0x10325476
    }

    /**
     * Calls pad before reading currentVal, so any change pad makes to the state appears in the
     * output; writing first would emit the state as it stood before pad ran.
     */
    override fun writeDigest(output: ByteArray) {
        pad()

        var i = 0

        while (i < 4) {
            // Word i goes to byte offset i*4, so the four words fill offsets 0, 4, 8 and 12 and
            // together occupy bytes 0 through 15 of output.
            LittleEndian.putInt(currentVal[i], i * 4, output)
            i++
        }
    }

    /**
     * Needs reset to have run, since x and currentVal are lateinit, and reads 64 bytes of data.
     * The left line works on a2 to d2 and the right line on a3 to d3, both seeded from the same
     * copies a to d, so neither line sees the other's updates.
     */
    override fun processBlock(data: ByteArray) {
        // Unrolled RIPEMD: two parallel MD4-like lines of three rounds each,
        // differing only in their round constants.

        val a = currentVal[0]
        // a to d stay unchanged for the whole block: both lines start from them, and the final
        // combination adds them in again.
        val b = currentVal[1]
        val c = currentVal[2]
        val d = currentVal[3]

        // run keeps i and j local to the loading loop. i counts words and j advances four bytes
        // per word, so x[k] comes from bytes 4k to 4k+3.
        run {
            var i = 0
            var j = 0
            while (i < 16) {
                x[i] = LittleEndian.getInt(j, data)
                i++
                j += 4
            }
        }

        // Left line, round 1

        var a2 = a
        // Every step adds a round function, one message word and the round constant to the target
        // register, then rotates it left. The target cycles a, d, c, b, so each step's result
        // feeds the next three steps.
        var b2 = b
        var c2 = c
        var d2 = d

        // Round 1 function: where a bit of b2 is 1 the result takes c2's bit, and where it is 0 it
        // takes d2's. For example, b2=0b10, c2=0b11, d2=0b00 gives 0b10. Left round 1 adds no
        // constant.
        a2 += (d2 xor (b2 and (c2 xor d2))) + x[0]
        // Rotate left by 11. ushr fills with zeros, so the bits shifted out on the left come back
        // on the right with no sign bits smeared in; 0x80000001 becomes 0xC00. Int addition above
        // wraps modulo 2^32, which the algorithm depends on.
        a2 = (a2 shl 11) or (a2 ushr 21)

        d2 += (c2 xor (a2 and (b2 xor c2))) + x[1]
        d2 = (d2 shl 14) or (d2 ushr 18)

        c2 += (b2 xor (d2 and (a2 xor b2))) + x[2]
        c2 = (c2 shl 15) or (c2 ushr 17)

        b2 += (a2 xor (c2 and (d2 xor a2))) + x[3]
        b2 = (b2 shl 12) or (b2 ushr 20)

        a2 += (d2 xor (b2 and (c2 xor d2))) + x[4]
        a2 = (a2 shl 5) or (a2 ushr 27)

        d2 += (c2 xor (a2 and (b2 xor c2))) + x[5]
        d2 = (d2 shl 8) or (d2 ushr 24)

        c2 += (b2 xor (d2 and (a2 xor b2))) + x[6]
        c2 = (c2 shl 7) or (c2 ushr 25)

        b2 += (a2 xor (c2 and (d2 xor a2))) + x[7]
        b2 = (b2 shl 9) or (b2 ushr 23)

        a2 += (d2 xor (b2 and (c2 xor d2))) + x[8]
        a2 = (a2 shl 11) or (a2 ushr 21)

        d2 += (c2 xor (a2 and (b2 xor c2))) + x[9]
        d2 = (d2 shl 13) or (d2 ushr 19)

        c2 += (b2 xor (d2 and (a2 xor b2))) + x[10]
        c2 = (c2 shl 14) or (c2 ushr 18)

        b2 += (a2 xor (c2 and (d2 xor a2))) + x[11]
        b2 = (b2 shl 15) or (b2 ushr 17)

        a2 += (d2 xor (b2 and (c2 xor d2))) + x[12]
        a2 = (a2 shl 6) or (a2 ushr 26)

        d2 += (c2 xor (a2 and (b2 xor c2))) + x[13]
        d2 = (d2 shl 7) or (d2 ushr 25)

        c2 += (b2 xor (d2 and (a2 xor b2))) + x[14]
        c2 = (c2 shl 9) or (c2 ushr 23)

        b2 += (a2 xor (c2 and (d2 xor a2))) + x[15]
        b2 = (b2 shl 8) or (b2 ushr 24)

        // Left line, round 2

        a2 += (d2 and (b2 or c2) or (b2 and c2)) + x[7] + 0x5a827999
        // Round 2 function is a bitwise majority: each result bit is 1 when at least two of the
        // other three registers have it set. For example, b2=0b110, c2=0b101, d2=0b011 gives
        // 0b111. Words are taken in a permuted order starting 7, 4, 13, 1, and the same order is
        // used in the right line.
        a2 = (a2 shl 7) or (a2 ushr 25)

        d2 += (c2 and (a2 or b2) or (a2 and b2)) + x[4] + 0x5a827999
        d2 = (d2 shl 6) or (d2 ushr 26)

        c2 += (b2 and (d2 or a2) or (d2 and a2)) + x[13] + 0x5a827999
        c2 = (c2 shl 8) or (c2 ushr 24)

        b2 += (a2 and (c2 or d2) or (c2 and d2)) + x[1] + 0x5a827999
        b2 = (b2 shl 13) or (b2 ushr 19)

        a2 += (d2 and (b2 or c2) or (b2 and c2)) + x[10] + 0x5a827999
        a2 = (a2 shl 11) or (a2 ushr 21)

        d2 += (c2 and (a2 or b2) or (a2 and b2)) + x[6] + 0x5a827999
        d2 = (d2 shl 9) or (d2 ushr 23)

        c2 += (b2 and (d2 or a2) or (d2 and a2)) + x[15] + 0x5a827999
        c2 = (c2 shl 7) or (c2 ushr 25)

        b2 += (a2 and (c2 or d2) or (c2 and d2)) + x[3] + 0x5a827999
        b2 = (b2 shl 15) or (b2 ushr 17)

        a2 += (d2 and (b2 or c2) or (b2 and c2)) + x[12] + 0x5a827999
        a2 = (a2 shl 7) or (a2 ushr 25)

        d2 += (c2 and (a2 or b2) or (a2 and b2)) + x[0] + 0x5a827999
        d2 = (d2 shl 12) or (d2 ushr 20)

        c2 += (b2 and (d2 or a2) or (d2 and a2)) + x[9] + 0x5a827999
        c2 = (c2 shl 15) or (c2 ushr 17)

        b2 += (a2 and (c2 or d2) or (c2 and d2)) + x[5] + 0x5a827999
        b2 = (b2 shl 9) or (b2 ushr 23)

        a2 += (d2 and (b2 or c2) or (b2 and c2)) + x[14] + 0x5a827999
        a2 = (a2 shl 7) or (a2 ushr 25)

        d2 += (c2 and (a2 or b2) or (a2 and b2)) + x[2] + 0x5a827999
        d2 = (d2 shl 11) or (d2 ushr 21)

        c2 += (b2 and (d2 or a2) or (d2 and a2)) + x[11] + 0x5a827999
        c2 = (c2 shl 13) or (c2 ushr 19)

        b2 += (a2 and (c2 or d2) or (c2 and d2)) + x[8] + 0x5a827999
        b2 = (b2 shl 12) or (b2 ushr 20)

        // Left line, round 3

        a2 += (b2 xor c2 xor d2) + x[3] + 0x6ed9eba1
        // Round 3 uses plain parity, the XOR of the other three registers. Its word order and
        // rotation amounts match right round 3 step for step.
        a2 = (a2 shl 11) or (a2 ushr 21)

        d2 += (a2 xor b2 xor c2) + x[10] + 0x6ed9eba1
        d2 = (d2 shl 13) or (d2 ushr 19)

        c2 += (d2 xor a2 xor b2) + x[2] + 0x6ed9eba1
        c2 = (c2 shl 14) or (c2 ushr 18)

        b2 += (c2 xor d2 xor a2) + x[4] + 0x6ed9eba1
        b2 = (b2 shl 7) or (b2 ushr 25)

        a2 += (b2 xor c2 xor d2) + x[9] + 0x6ed9eba1
        a2 = (a2 shl 14) or (a2 ushr 18)

        d2 += (a2 xor b2 xor c2) + x[15] + 0x6ed9eba1
        d2 = (d2 shl 9) or (d2 ushr 23)

        c2 += (d2 xor a2 xor b2) + x[8] + 0x6ed9eba1
        c2 = (c2 shl 13) or (c2 ushr 19)

        b2 += (c2 xor d2 xor a2) + x[1] + 0x6ed9eba1
        b2 = (b2 shl 15) or (b2 ushr 17)

        a2 += (b2 xor c2 xor d2) + x[14] + 0x6ed9eba1
        a2 = (a2 shl 6) or (a2 ushr 26)

        d2 += (a2 xor b2 xor c2) + x[7] + 0x6ed9eba1
        d2 = (d2 shl 8) or (d2 ushr 24)

        c2 += (d2 xor a2 xor b2) + x[0] + 0x6ed9eba1
        c2 = (c2 shl 13) or (c2 ushr 19)

        b2 += (c2 xor d2 xor a2) + x[6] + 0x6ed9eba1
        b2 = (b2 shl 6) or (b2 ushr 26)

        a2 += (b2 xor c2 xor d2) + x[11] + 0x6ed9eba1
        a2 = (a2 shl 12) or (a2 ushr 20)

        d2 += (a2 xor b2 xor c2) + x[13] + 0x6ed9eba1
        d2 = (d2 shl 5) or (d2 ushr 27)

        c2 += (d2 xor a2 xor b2) + x[5] + 0x6ed9eba1
        c2 = (c2 shl 7) or (c2 ushr 25)

        b2 += (c2 xor d2 xor a2) + x[12] + 0x6ed9eba1
        b2 = (b2 shl 5) or (b2 ushr 27)

        // Right line, round 1

        var a3 = a
        // The right line restarts from the same a to d in a3 to d3, so the left line's result does
        // not feed into it. Its rotations and word order repeat the left line exactly.
        var b3 = b
        var c3 = c
        var d3 = d

        a3 += (d3 xor (b3 and (c3 xor d3))) + x[0] + 0x50a28be6
        a3 = (a3 shl 11) or (a3 ushr 21)

        d3 += (c3 xor (a3 and (b3 xor c3))) + x[1] + 0x50a28be6
        d3 = (d3 shl 14) or (d3 ushr 18)

        c3 += (b3 xor (d3 and (a3 xor b3))) + x[2] + 0x50a28be6
        c3 = (c3 shl 15) or (c3 ushr 17)

        b3 += (a3 xor (c3 and (d3 xor a3))) + x[3] + 0x50a28be6
        b3 = (b3 shl 12) or (b3 ushr 20)

        a3 += (d3 xor (b3 and (c3 xor d3))) + x[4] + 0x50a28be6
        a3 = (a3 shl 5) or (a3 ushr 27)

        d3 += (c3 xor (a3 and (b3 xor c3))) + x[5] + 0x50a28be6
        d3 = (d3 shl 8) or (d3 ushr 24)

        c3 += (b3 xor (d3 and (a3 xor b3))) + x[6] + 0x50a28be6
        c3 = (c3 shl 7) or (c3 ushr 25)

        b3 += (a3 xor (c3 and (d3 xor a3))) + x[7] + 0x50a28be6
        b3 = (b3 shl 9) or (b3 ushr 23)

        a3 += (d3 xor (b3 and (c3 xor d3))) + x[8] + 0x50a28be6
        a3 = (a3 shl 11) or (a3 ushr 21)

        d3 += (c3 xor (a3 and (b3 xor c3))) + x[9] + 0x50a28be6
        d3 = (d3 shl 13) or (d3 ushr 19)

        c3 += (b3 xor (d3 and (a3 xor b3))) + x[10] + 0x50a28be6
        c3 = (c3 shl 14) or (c3 ushr 18)

        b3 += (a3 xor (c3 and (d3 xor a3))) + x[11] + 0x50a28be6
        b3 = (b3 shl 15) or (b3 ushr 17)

        a3 += (d3 xor (b3 and (c3 xor d3))) + x[12] + 0x50a28be6
        a3 = (a3 shl 6) or (a3 ushr 26)

        d3 += (c3 xor (a3 and (b3 xor c3))) + x[13] + 0x50a28be6
        d3 = (d3 shl 7) or (d3 ushr 25)

        c3 += (b3 xor (d3 and (a3 xor b3))) + x[14] + 0x50a28be6
        c3 = (c3 shl 9) or (c3 ushr 23)

        b3 += (a3 xor (c3 and (d3 xor a3))) + x[15] + 0x50a28be6
        b3 = (b3 shl 8) or (b3 ushr 24)

        // Right line, round 2

        a3 += (d3 and (b3 or c3) or (b3 and c3)) + x[7]
        // Right round 2 adds no constant, while left round 1 is the constant-free round on the
        // left side.
        a3 = (a3 shl 7) or (a3 ushr 25)

        d3 += (c3 and (a3 or b3) or (a3 and b3)) + x[4]
        d3 = (d3 shl 6) or (d3 ushr 26)

        c3 += (b3 and (d3 or a3) or (d3 and a3)) + x[13]
        c3 = (c3 shl 8) or (c3 ushr 24)

        b3 += (a3 and (c3 or d3) or (c3 and d3)) + x[1]
        b3 = (b3 shl 13) or (b3 ushr 19)

        a3 += (d3 and (b3 or c3) or (b3 and c3)) + x[10]
        a3 = (a3 shl 11) or (a3 ushr 21)

        d3 += (c3 and (a3 or b3) or (a3 and b3)) + x[6]
        d3 = (d3 shl 9) or (d3 ushr 23)

        c3 += (b3 and (d3 or a3) or (d3 and a3)) + x[15]
        c3 = (c3 shl 7) or (c3 ushr 25)

        b3 += (a3 and (c3 or d3) or (c3 and d3)) + x[3]
        b3 = (b3 shl 15) or (b3 ushr 17)

        a3 += (d3 and (b3 or c3) or (b3 and c3)) + x[12]
        a3 = (a3 shl 7) or (a3 ushr 25)

        d3 += (c3 and (a3 or b3) or (a3 and b3)) + x[0]
        d3 = (d3 shl 12) or (d3 ushr 20)

        c3 += (b3 and (d3 or a3) or (d3 and a3)) + x[9]
        c3 = (c3 shl 15) or (c3 ushr 17)

        b3 += (a3 and (c3 or d3) or (c3 and d3)) + x[5]
        b3 = (b3 shl 9) or (b3 ushr 23)

        a3 += (d3 and (b3 or c3) or (b3 and c3)) + x[14]
        a3 = (a3 shl 7) or (a3 ushr 25)

        d3 += (c3 and (a3 or b3) or (a3 and b3)) + x[2]
        d3 = (d3 shl 11) or (d3 ushr 21)

        c3 += (b3 and (d3 or a3) or (d3 and a3)) + x[11]
        c3 = (c3 shl 13) or (c3 ushr 19)

        b3 += (a3 and (c3 or d3) or (c3 and d3)) + x[8]
        b3 = (b3 shl 12) or (b3 ushr 20)

        // Right line, round 3

        a3 += (b3 xor c3 xor d3) + x[3] + 0x5c4dd124
        a3 = (a3 shl 11) or (a3 ushr 21)

        d3 += (a3 xor b3 xor c3) + x[10] + 0x5c4dd124
        d3 = (d3 shl 13) or (d3 ushr 19)

        c3 += (d3 xor a3 xor b3) + x[2] + 0x5c4dd124
        c3 = (c3 shl 14) or (c3 ushr 18)

        b3 += (c3 xor d3 xor a3) + x[4] + 0x5c4dd124
        b3 = (b3 shl 7) or (b3 ushr 25)

        a3 += (b3 xor c3 xor d3) + x[9] + 0x5c4dd124
        a3 = (a3 shl 14) or (a3 ushr 18)

        d3 += (a3 xor b3 xor c3) + x[15] + 0x5c4dd124
        d3 = (d3 shl 9) or (d3 ushr 23)

        c3 += (d3 xor a3 xor b3) + x[8] + 0x5c4dd124
        c3 = (c3 shl 13) or (c3 ushr 19)

        b3 += (c3 xor d3 xor a3) + x[1] + 0x5c4dd124
        b3 = (b3 shl 15) or (b3 ushr 17)

        a3 += (b3 xor c3 xor d3) + x[14] + 0x5c4dd124
        a3 = (a3 shl 6) or (a3 ushr 26)

        d3 += (a3 xor b3 xor c3) + x[7] + 0x5c4dd124
        d3 = (d3 shl 8) or (d3 ushr 24)

        c3 += (d3 xor a3 xor b3) + x[0] + 0x5c4dd124
        c3 = (c3 shl 13) or (c3 ushr 19)

        b3 += (c3 xor d3 xor a3) + x[6] + 0x5c4dd124
        b3 = (b3 shl 6) or (b3 ushr 26)

        a3 += (b3 xor c3 xor d3) + x[11] + 0x5c4dd124
        a3 = (a3 shl 12) or (a3 ushr 20)

        d3 += (a3 xor b3 xor c3) + x[13] + 0x5c4dd124
        d3 = (d3 shl 5) or (d3 ushr 27)

        c3 += (d3 xor a3 xor b3) + x[5] + 0x5c4dd124
        c3 = (c3 shl 7) or (c3 ushr 25)

        b3 += (c3 xor d3 xor a3) + x[12] + 0x5c4dd124
        b3 = (b3 shl 5) or (b3 ushr 27)

        // Combine both lines into the chaining state
        currentVal[1] = c + d2 + a3
        // New word k adds starting word k+1, left word k+2 and right word k+3, with indices taken
        // mod 4; for example, new word 1 is c + d2 + a3. Because the sums use the local copies a
        // to d, the order of the four writes does not matter. Reading currentVal here instead
        // would mix in words that were already updated.
        currentVal[2] = d + a2 + b3
        currentVal[3] = a + b2 + c3
        currentVal[0] = b + c2 + d3
    }
}
