/*
 * Computes SHA-1 digests by compressing 64-byte blocks into five 32-bit chaining words kept in
 * currentVal. reset() allocates the word array and calls initState() to load the fixed starting
 * values, so reset() must run before any block is processed. BaseDigest calls processBlock for
 * each block; processBlock runs all 80 rounds as straight-line code on local values and adds the
 * results back into currentVal. writeDigest() calls pad() and then writes the five words as 20
 * bytes. The type also reports its digest length, an algorithm id from FarmHashSettings and a
 * label used as its string form.
 */
package crypto.digest

import bits.BigEndian
import crypto.ops.Sha1Ops
import hash.FarmHashSettings

/**
 * SHA-1 message digest.
 */
class Sha1Digest2 : BaseDigest<Sha1Digest2>(false, 8) {

    /**
     * The five 32-bit chaining words. Each block's compression adds into them, and writeDigest()
     * serializes them. Only reset() assigns the array, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentVal: IntArray

    /**
     * Five 32-bit chaining words at 4 bytes each give 20 bytes, which is exactly how much
     * writeDigest() writes into the output array.
     */
    override val digestLength: Int
        get() = 20

    /**
     * The id is read from the SHA1 entry of FarmHashSettings.HashAlgorithm on each access rather
     * than stored in the object, so it always matches that entry.
     */
    override val algorithmId: Int get() = FarmHashSettings.HashAlgorithm.SHA1.id

    /**
     * Assigns a fresh zeroed array before initState() runs, because initState() only writes into
     * the existing array. Calling initState() alone on a new instance would throw
     * UninitializedPropertyAccessException. The old array is dropped rather than cleared, so any
     * reference taken to it earlier keeps the old words.
     */
    override fun reset() {
        currentVal = IntArray(5)
        initState()
    }

    /**
     * Writes the digest from the current chaining words. It does not allocate the output, so a
     * caller must pass an array of at least digestLength bytes, or the writes for the later words
     * fail with an index error.
     */
    override fun writeDigest(output: ByteArray) {
        // pad() runs before any word is read, so whatever it does to the state, such as
        // compressing final blocks through processBlock, shows up in the bytes written below.
        pad()
        for (i in 0 until 5) {
            // Word i goes to bytes i*4 through i*4+3, so offsets 0, 4, 8, 12 and 16 are used. The
            // output needs at least 20 bytes from index 0, with byte order set by
            // BigEndian.putInt.
            BigEndian.putInt(currentVal[i], i * 4, output)
        }
    }

    /**
     * Loads the five SHA-1 starting words into currentVal. The array must already exist, which
     * reset() ensures by allocating it first. Running initState() again returns the state to its
     * start without a new allocation.
     */
    override fun initState() {
        currentVal[0] = 0x67452301
        // Hex literals above Int.MAX_VALUE are Long in Kotlin, so toInt() keeps the low 32 bits
        // and gives the same bit pattern as a negative Int. The first word fits in an Int and
        // needs no conversion.
        currentVal[1] = 0xEFCDAB89.toInt()
        currentVal[2] = 0x98BADCFE.toInt()
        currentVal[3] = 0x10325476.toInt()
        currentVal[4] = 0xC3D2E1F0.toInt()
    }

    // Fully unrolled compression of one 64-byte block.
    override fun processBlock(data: ByteArray) {
        // Snapshots the chaining words into locals so all 80 rounds use immutable values and
        // currentVal changes only in the final additions. From here, a1 to a80 name each round's
        // new a word, r names hold an earlier a word rotated left by 30, and w and x name schedule
        // words.
        val a0 = currentVal[0]
        val b0 = currentVal[1]
        val c0 = currentVal[2]
        val d0 = currentVal[3]
        val e0 = currentVal[4]
        // Message words come from offsets 0, 4, ..., 60, so data must hold at least 64 bytes from
        // index 0. Later bytes are not read, and byte order follows BigEndian.getInt.
        val w0 = BigEndian.getInt(0, data)
        // Round 0 passes five values to Sha1Ops.sum: a0 rotated left by 5, the choose function of
        // b, c and d (each bit comes from c where b is 1 and from d where b is 0), e, the message
        // word and the round constant. The result becomes the next a. Example: a0 = 0x80000001
        // rotates left by 5 to 0x00000030.
        val a1 = Sha1Ops.sum(a0 shl 5 or (a0 ushr 27), b0 and c0 or (b0.inv() and d0), e0, w0, 0x5a827999)
        // This rotates b0 left by 30, or right by 2, and the result serves as c from the next
        // round on. Example: 0x00000001 gives 0 from the right shift and 0x40000000 from the left
        // shift, so the result is 0x40000000.
        val rb = b0 ushr 2 or (b0 shl 30)
        val w1 = BigEndian.getInt(4, data)
        // The working words never shift positions. Instead, each round reads its b, c, d and e
        // from earlier a or r values. Here b is a1's predecessor a0, c is rb, and e is d0.
        val a2 = Sha1Ops.sum(a1 shl 5 or (a1 ushr 27), a0 and rb or (a0.inv() and c0), d0, w1, 0x5a827999)
        val r0 = a0 ushr 2 or (a0 shl 30)
        val w2 = BigEndian.getInt(8, data)
        val a3 = Sha1Ops.sum(a2 shl 5 or (a2 ushr 27), a1 and r0 or (a1.inv() and rb), c0, w2, 0x5a827999)
        val r1 = a1 ushr 2 or (a1 shl 30)
        val w3 = BigEndian.getInt(12, data)
        // The choose function here is written as (not b and d) or (b and c), which is the same
        // function with its terms swapped. Rounds up to a16 use this form, and those from a16 to
        // a20 mix both orders.
        val a4 = Sha1Ops.sum(a3 shl 5 or (a3 ushr 27), a2.inv() and r0 or (a2 and r1), rb, w3, 0x5a827999)
        // The shift operands are swapped relative to the other rotations, but an or of disjoint
        // bits does not depend on order, so this is still a rotation left by 30.
        val r2 = a2 shl 30 or (a2 ushr 2)
        val w4 = BigEndian.getInt(16, data)
        val a5 = Sha1Ops.sum(a4 shl 5 or (a4 ushr 27), a3.inv() and r1 or (a3 and r2), r0, w4, 0x5a827999)
        val r3 = a3 ushr 2 or (a3 shl 30)
        val w5 = BigEndian.getInt(20, data)
        val a6 = Sha1Ops.sum(a5 shl 5 or (a5 ushr 27), a4.inv() and r2 or (a4 and r3), r1, w5, 0x5a827999)
        val r4 = a4 shl 30 or (a4 ushr 2)
        val w6 = BigEndian.getInt(24, data)
        val a7 = Sha1Ops.sum(a6 shl 5 or (a6 ushr 27), a5.inv() and r3 or (a5 and r4), r2, w6, 0x5a827999)
        val r5 = a5 ushr 2 or (a5 shl 30)
        val w7 = BigEndian.getInt(28, data)
        val a8 = Sha1Ops.sum(a7 shl 5 or (a7 ushr 27), a6.inv() and r4 or (a6 and r5), r3, w7, 0x5a827999)
        val r6 = a6 ushr 2 or (a6 shl 30)
        val w8 = BigEndian.getInt(32, data)
        val a9 = Sha1Ops.sum(a8 shl 5 or (a8 ushr 27), a7.inv() and r5 or (a7 and r6), r4, w8, 0x5a827999)
        val r7 = a7 ushr 2 or (a7 shl 30)
        val w9 = BigEndian.getInt(36, data)
        val a10 = Sha1Ops.sum(a9 shl 5 or (a9 ushr 27), a8.inv() and r6 or (a8 and r7), r5, w9, 0x5a827999)
        val r8 = a8 ushr 2 or (a8 shl 30)
        val w10 = BigEndian.getInt(40, data)
        val a11 = Sha1Ops.sum(a10 shl 5 or (a10 ushr 27), a9.inv() and r7 or (a9 and r8), r6, w10, 0x5a827999)
        val r9 = a9 ushr 2 or (a9 shl 30)
        val w11 = BigEndian.getInt(44, data)
        val a12 = Sha1Ops.sum(a11 shl 5 or (a11 ushr 27), a10.inv() and r8 or (a10 and r9), r7, w11, 0x5a827999)
        val r10 = a10 ushr 2 or (a10 shl 30)
        val w12 = BigEndian.getInt(48, data)
        val a13 = Sha1Ops.sum(a12 shl 5 or (a12 ushr 27), a11.inv() and r9 or (a11 and r10), r8, w12, 0x5a827999)
        val r11 = a11 ushr 2 or (a11 shl 30)
        val w13 = BigEndian.getInt(52, data)
        val a14 = Sha1Ops.sum(a13 shl 5 or (a13 ushr 27), a12.inv() and r10 or (a12 and r11), r9, w13, 0x5a827999)
        val r12 = a12 ushr 2 or (a12 shl 30)
        val w14 = BigEndian.getInt(56, data)
        val a15 = Sha1Ops.sum(a14 shl 5 or (a14 ushr 27), a13.inv() and r11 or (a13 and r12), r10, w14, 0x5a827999)
        val r13 = a13 ushr 2 or (a13 shl 30)
        val w15 = BigEndian.getInt(60, data)
        // This is the last round that uses a word read directly from the block. From here on, each
        // round's message word is built from four earlier schedule words.
        val a16 = Sha1Ops.sum(a15 shl 5 or (a15 ushr 27), a14 and r13 or (a14.inv() and r12), r11, w15, 0x5a827999)
        val r14 = a14 ushr 2 or (a14 shl 30)
        // Schedule word t is the xor of words t-3, t-8, t-14 and t-16, rotated left by 1. Here
        // that is w13, w8, w2 and w0. Because xor is commutative and associative, the order and
        // grouping of the four operands vary from line to line without changing the result.
        val x16 = w0 xor (w13 xor w8 xor w2)
        // Rotation left by 1: the top bit moves to bit 0. Example: x16 = 0x80000000 gives w16 =
        // 0x00000001, and x16 = 0x40000000 gives 0x80000000.
        val w16 = x16 ushr 31 or (x16 shl 1)
        val a17 = Sha1Ops.sum(a16 shl 5 or (a16 ushr 27), a15 and r14 or (a15.inv() and r13), r12, w16, 0x5a827999)
        val r15 = a15 ushr 2 or (a15 shl 30)
        val x17 = w1 xor (w14 xor w9 xor w3)
        val w17 = x17 ushr 31 or (x17 shl 1)
        val a18 = Sha1Ops.sum(a17 shl 5 or (a17 ushr 27), a16.inv() and r14 or (a16 and r15), r13, w17, 0x5a827999)
        val r16 = a16 ushr 2 or (a16 shl 30)
        val x18 = w15 xor w10 xor w4 xor w2
        val w18 = x18 ushr 31 or (x18 shl 1)
        val a19 = Sha1Ops.sum(a18 shl 5 or (a18 ushr 27), a17 and r16 or (a17.inv() and r15), r14, w18, 0x5a827999)
        val r17 = a17 ushr 2 or (a17 shl 30)
        val x19 = w16 xor w11 xor w5 xor w3
        val w19 = x19 ushr 31 or (x19 shl 1)
        val a20 = Sha1Ops.sum(a19 shl 5 or (a19 ushr 27), a18 and r17 or (a18.inv() and r16), r15, w19, 0x5a827999)
        val r18 = a18 ushr 2 or (a18 shl 30)
        val x20 = w17 xor w12 xor w6 xor w4
        val w20 = x20 ushr 31 or (x20 shl 1)
        // Rounds a21 to a40 use the parity function, b xor c xor d, with a second round constant.
        // Only the bitwise function and the constant change; the rotations and word wiring stay
        // the same.
        val a21 = Sha1Ops.sum(a20 shl 5 or (a20 ushr 27), a19 xor r18 xor r17, r16, w20, 0x6ed9eba1)
        val r19 = a19 ushr 2 or (a19 shl 30)
        val x21 = w18 xor w13 xor w7 xor w5
        val w21 = x21 ushr 31 or (x21 shl 1)
        val a22 = Sha1Ops.sum(a21 shl 5 or (a21 ushr 27), a20 xor r19 xor r18, r17, w21, 0x6ed9eba1)
        val r20 = a20 ushr 2 or (a20 shl 30)
        val x22 = w19 xor w14 xor w8 xor w6
        val w22 = x22 ushr 31 or (x22 shl 1)
        val a23 = Sha1Ops.sum(a22 shl 5 or (a22 ushr 27), a21 xor r20 xor r19, r18, w22, 0x6ed9eba1)
        val r21 = a21 ushr 2 or (a21 shl 30)
        val x23 = w20 xor w15 xor w9 xor w7
        val w23 = x23 ushr 31 or (x23 shl 1)
        val a24 = Sha1Ops.sum(a23 shl 5 or (a23 ushr 27), a22 xor r21 xor r20, r19, w23, 0x6ed9eba1)
        val r22 = a22 ushr 2 or (a22 shl 30)
        val x24 = w21 xor w16 xor w10 xor w8
        val w24 = x24 ushr 31 or (x24 shl 1)
        val a25 = Sha1Ops.sum(a24 shl 5 or (a24 ushr 27), a23 xor r22 xor r21, r20, w24, 0x6ed9eba1)
        val r23 = a23 ushr 2 or (a23 shl 30)
        val x25 = w22 xor w17 xor w11 xor w9
        val w25 = x25 ushr 31 or (x25 shl 1)
        val a26 = Sha1Ops.sum(a25 shl 5 or (a25 ushr 27), a24 xor r23 xor r22, r21, w25, 0x6ed9eba1)
        val r24 = a24 ushr 2 or (a24 shl 30)
        val x26 = w23 xor w18 xor w12 xor w10
        val w26 = x26 ushr 31 or (x26 shl 1)
        val a27 = Sha1Ops.sum(a26 shl 5 or (a26 ushr 27), a25 xor r24 xor r23, r22, w26, 0x6ed9eba1)
        val r25 = a25 ushr 2 or (a25 shl 30)
        val x27 = w24 xor w19 xor w13 xor w11
        val w27 = x27 ushr 31 or (x27 shl 1)
        val a28 = Sha1Ops.sum(a27 shl 5 or (a27 ushr 27), a26 xor r25 xor r24, r23, w27, 0x6ed9eba1)
        val r26 = a26 ushr 2 or (a26 shl 30)
        val x28 = w25 xor w20 xor w14 xor w12
        val w28 = x28 ushr 31 or (x28 shl 1)
        val a29 = Sha1Ops.sum(a28 shl 5 or (a28 ushr 27), a27 xor r26 xor r25, r24, w28, 0x6ed9eba1)
        val r27 = a27 ushr 2 or (a27 shl 30)
        val x29 = w26 xor w21 xor w15 xor w13
        val w29 = x29 ushr 31 or (x29 shl 1)
        val a30 = Sha1Ops.sum(a29 shl 5 or (a29 ushr 27), a28 xor r27 xor r26, r25, w29, 0x6ed9eba1)
        val r28 = a28 ushr 2 or (a28 shl 30)
        val x30 = w27 xor w22 xor w16 xor w14
        val w30 = x30 ushr 31 or (x30 shl 1)
        val a31 = Sha1Ops.sum(a30 shl 5 or (a30 ushr 27), a29 xor r28 xor r27, r26, w30, 0x6ed9eba1)
        val r29 = a29 ushr 2 or (a29 shl 30)
        val x31 = w28 xor w23 xor w17 xor w15
        val w31 = x31 ushr 31 or (x31 shl 1)
        val a32 = Sha1Ops.sum(a31 shl 5 or (a31 ushr 27), a30 xor r29 xor r28, r27, w31, 0x6ed9eba1)
        val r30 = a30 ushr 2 or (a30 shl 30)
        val x32 = w29 xor w24 xor w18 xor w16
        val w32 = x32 ushr 31 or (x32 shl 1)
        val a33 = Sha1Ops.sum(a32 shl 5 or (a32 ushr 27), a31 xor r30 xor r29, r28, w32, 0x6ed9eba1)
        val r31 = a31 ushr 2 or (a31 shl 30)
        val x33 = w30 xor w25 xor w19 xor w17
        val w33 = x33 ushr 31 or (x33 shl 1)
        val a34 = Sha1Ops.sum(a33 shl 5 or (a33 ushr 27), a32 xor r31 xor r30, r29, w33, 0x6ed9eba1)
        val r32 = a32 ushr 2 or (a32 shl 30)
        val x34 = w31 xor w26 xor w20 xor w18
        val w34 = x34 ushr 31 or (x34 shl 1)
        val a35 = Sha1Ops.sum(a34 shl 5 or (a34 ushr 27), a33 xor r32 xor r31, r30, w34, 0x6ed9eba1)
        val r33 = a33 ushr 2 or (a33 shl 30)
        val x35 = w32 xor w27 xor w21 xor w19
        val w35 = x35 ushr 31 or (x35 shl 1)
        val a36 = Sha1Ops.sum(a35 shl 5 or (a35 ushr 27), a34 xor r33 xor r32, r31, w35, 0x6ed9eba1)
        val r34 = a34 ushr 2 or (a34 shl 30)
        val x36 = w33 xor w28 xor w22 xor w20
        val w36 = x36 ushr 31 or (x36 shl 1)
        val a37 = Sha1Ops.sum(a36 shl 5 or (a36 ushr 27), a35 xor r34 xor r33, r32, w36, 0x6ed9eba1)
        val r35 = a35 ushr 2 or (a35 shl 30)
        val x37 = w34 xor w29 xor w23 xor w21
        val w37 = x37 ushr 31 or (x37 shl 1)
        val a38 = Sha1Ops.sum(a37 shl 5 or (a37 ushr 27), a36 xor r35 xor r34, r33, w37, 0x6ed9eba1)
        val r36 = a36 ushr 2 or (a36 shl 30)
        val x38 = w35 xor w30 xor w24 xor w22
        val w38 = x38 ushr 31 or (x38 shl 1)
        val a39 = Sha1Ops.sum(a38 shl 5 or (a38 ushr 27), a37 xor r36 xor r35, r34, w38, 0x6ed9eba1)
        val r37 = a37 ushr 2 or (a37 shl 30)
        val x39 = w36 xor w31 xor w25 xor w23
        val w39 = x39 ushr 31 or (x39 shl 1)
        val a40 = Sha1Ops.sum(a39 shl 5 or (a39 ushr 27), a38 xor r37 xor r36, r35, w39, 0x6ed9eba1)
        val r38 = a38 ushr 2 or (a38 shl 30)
        val x40 = w37 xor w32 xor w26 xor w24
        val w40 = x40 ushr 31 or (x40 shl 1)
        // Rounds a41 to a60 use the majority function: each result bit is 1 when at least two of
        // b, c and d have a 1 there. Example: b = 1100, c = 1010 and d = 0110 give 1110.
        val a41 = Sha1Ops.sum(a40 shl 5 or (a40 ushr 27), a39 and r38 or (a39 and r37) or (r38 and r37), r36, w40, 0x8F1BBCDC.toInt())
        val r39 = a39 ushr 2 or (a39 shl 30)
        val x41 = w38 xor w33 xor w27 xor w25
        val w41 = x41 ushr 31 or (x41 shl 1)
        val a42 = Sha1Ops.sum(a41 shl 5 or (a41 ushr 27), a40 and r39 or (a40 and r38) or (r39 and r38), r37, w41, 0x8F1BBCDC.toInt())
        val r40 = a40 ushr 2 or (a40 shl 30)
        val x42 = w39 xor w34 xor w28 xor w26
        val w42 = x42 ushr 31 or (x42 shl 1)
        val a43 = Sha1Ops.sum(a42 shl 5 or (a42 ushr 27), a41 and r40 or (a41 and r39) or (r40 and r39), r38, w42, 0x8F1BBCDC.toInt())
        val r41 = a41 ushr 2 or (a41 shl 30)
        val x43 = w40 xor w35 xor w29 xor w27
        val w43 = x43 ushr 31 or (x43 shl 1)
        val a44 = Sha1Ops.sum(a43 shl 5 or (a43 ushr 27), a42 and r41 or (a42 and r40) or (r41 and r40), r39, w43, 0x8F1BBCDC.toInt())
        val r42 = a42 ushr 2 or (a42 shl 30)
        val x44 = w41 xor w36 xor w30 xor w28
        val w44 = x44 ushr 31 or (x44 shl 1)
        val a45 = Sha1Ops.sum(a44 shl 5 or (a44 ushr 27), a43 and r42 or (a43 and r41) or (r42 and r41), r40, w44, 0x8F1BBCDC.toInt())
        val r43 = a43 ushr 2 or (a43 shl 30)
        val x45 = w42 xor w37 xor w31 xor w29
        val w45 = x45 ushr 31 or (x45 shl 1)
        val a46 = Sha1Ops.sum(a45 shl 5 or (a45 ushr 27), a44 and r43 or (a44 and r42) or (r43 and r42), r41, w45, 0x8F1BBCDC.toInt())
        val r44 = a44 ushr 2 or (a44 shl 30)
        val x46 = w43 xor w38 xor w32 xor w30
        val w46 = x46 ushr 31 or (x46 shl 1)
        val a47 = Sha1Ops.sum(a46 shl 5 or (a46 ushr 27), a45 and r44 or (a45 and r43) or (r44 and r43), r42, w46, 0x8F1BBCDC.toInt())
        val r45 = a45 ushr 2 or (a45 shl 30)
        val x47 = w44 xor w39 xor w33 xor w31
        val w47 = x47 ushr 31 or (x47 shl 1)
        val a48 = Sha1Ops.sum(a47 shl 5 or (a47 ushr 27), a46 and r45 or (a46 and r44) or (r45 and r44), r43, w47, 0x8F1BBCDC.toInt())
        val r46 = a46 ushr 2 or (a46 shl 30)
        val x48 = w45 xor w40 xor w34 xor w32
        val w48 = x48 ushr 31 or (x48 shl 1)
        val a49 = Sha1Ops.sum(a48 shl 5 or (a48 ushr 27), a47 and r46 or (a47 and r45) or (r46 and r45), r44, w48, 0x8F1BBCDC.toInt())
        val r47 = a47 ushr 2 or (a47 shl 30)
        val x49 = w46 xor w41 xor w35 xor w33
        val w49 = x49 ushr 31 or (x49 shl 1)
        val a50 = Sha1Ops.sum(a49 shl 5 or (a49 ushr 27), a48 and r47 or (a48 and r46) or (r47 and r46), r45, w49, 0x8F1BBCDC.toInt())
        val r48 = a48 ushr 2 or (a48 shl 30)
        val x50 = w47 xor w42 xor w36 xor w34
        val w50 = x50 ushr 31 or (x50 shl 1)
        val a51 = Sha1Ops.sum(a50 shl 5 or (a50 ushr 27), a49 and r48 or (a49 and r47) or (r48 and r47), r46, w50, 0x8F1BBCDC.toInt())
        val r49 = a49 ushr 2 or (a49 shl 30)
        val x51 = w48 xor w43 xor w37 xor w35
        val w51 = x51 ushr 31 or (x51 shl 1)
        val a52 = Sha1Ops.sum(a51 shl 5 or (a51 ushr 27), a50 and r49 or (a50 and r48) or (r49 and r48), r47, w51, 0x8F1BBCDC.toInt())
        val r50 = a50 ushr 2 or (a50 shl 30)
        val x52 = w49 xor w44 xor w38 xor w36
        val w52 = x52 ushr 31 or (x52 shl 1)
        val a53 = Sha1Ops.sum(a52 shl 5 or (a52 ushr 27), a51 and r50 or (a51 and r49) or (r50 and r49), r48, w52, 0x8F1BBCDC.toInt())
        val r51 = a51 ushr 2 or (a51 shl 30)
        val x53 = w50 xor w45 xor w39 xor w37
        val w53 = x53 ushr 31 or (x53 shl 1)
        val a54 = Sha1Ops.sum(a53 shl 5 or (a53 ushr 27), a52 and r51 or (a52 and r50) or (r51 and r50), r49, w53, 0x8F1BBCDC.toInt())
        val r52 = a52 ushr 2 or (a52 shl 30)
        val x54 = w51 xor w46 xor w40 xor w38
        val w54 = x54 ushr 31 or (x54 shl 1)
        val a55 = Sha1Ops.sum(a54 shl 5 or (a54 ushr 27), a53 and r52 or (a53 and r51) or (r52 and r51), r50, w54, 0x8F1BBCDC.toInt())
        val r53 = a53 ushr 2 or (a53 shl 30)
        val x55 = w52 xor w47 xor w41 xor w39
        val w55 = x55 ushr 31 or (x55 shl 1)
        val a56 = Sha1Ops.sum(a55 shl 5 or (a55 ushr 27), a54 and r53 or (a54 and r52) or (r53 and r52), r51, w55, 0x8F1BBCDC.toInt())
        val r54 = a54 ushr 2 or (a54 shl 30)
        val x56 = w53 xor w48 xor w42 xor w40
        val w56 = x56 ushr 31 or (x56 shl 1)
        val a57 = Sha1Ops.sum(a56 shl 5 or (a56 ushr 27), a55 and r54 or (a55 and r53) or (r54 and r53), r52, w56, 0x8F1BBCDC.toInt())
        val r55 = a55 ushr 2 or (a55 shl 30)
        val x57 = w54 xor w49 xor w43 xor w41
        val w57 = x57 ushr 31 or (x57 shl 1)
        val a58 = Sha1Ops.sum(a57 shl 5 or (a57 ushr 27), a56 and r55 or (a56 and r54) or (r55 and r54), r53, w57, 0x8F1BBCDC.toInt())
        val r56 = a56 ushr 2 or (a56 shl 30)
        val x58 = w55 xor w50 xor w44 xor w42
        val w58 = x58 ushr 31 or (x58 shl 1)
        val a59 = Sha1Ops.sum(a58 shl 5 or (a58 ushr 27), a57 and r56 or (a57 and r55) or (r56 and r55), r54, w58, 0x8F1BBCDC.toInt())
        val r57 = a57 ushr 2 or (a57 shl 30)
        val x59 = w56 xor w51 xor w45 xor w43
        val w59 = x59 ushr 31 or (x59 shl 1)
        val a60 = Sha1Ops.sum(a59 shl 5 or (a59 ushr 27), a58 and r57 or (a58 and r56) or (r57 and r56), r55, w59, 0x8F1BBCDC.toInt())
        val r58 = a58 ushr 2 or (a58 shl 30)
        val x60 = w57 xor w52 xor w46 xor w44
        val w60 = x60 ushr 31 or (x60 shl 1)
        // The last twenty rounds, a61 to a80, go back to parity with a fourth constant. Parity is
        // symmetric, so the order of a60, r59 and r58 does not affect the result.
        val a61 = Sha1Ops.sum(a60 shl 5 or (a60 ushr 27), a59 xor r58 xor r57, r56, w60, 0xCA62C1D6.toInt())
        val r59 = a59 ushr 2 or (a59 shl 30)
        val x61 = w58 xor w53 xor w47 xor w45
        val w61 = x61 ushr 31 or (x61 shl 1)
        val a62 = Sha1Ops.sum(a61 shl 5 or (a61 ushr 27), a60 xor r59 xor r58, r57, w61, 0xCA62C1D6.toInt())
        val r60 = a60 ushr 2 or (a60 shl 30)
        val x62 = w59 xor w54 xor w48 xor w46
        val w62 = x62 ushr 31 or (x62 shl 1)
        val a63 = Sha1Ops.sum(a62 shl 5 or (a62 ushr 27), a61 xor r60 xor r59, r58, w62, 0xCA62C1D6.toInt())
        val r61 = a61 ushr 2 or (a61 shl 30)
        val x63 = w60 xor w55 xor w49 xor w47
        val w63 = x63 ushr 31 or (x63 shl 1)
        val a64 = Sha1Ops.sum(a63 shl 5 or (a63 ushr 27), a62 xor r61 xor r60, r59, w63, 0xCA62C1D6.toInt())
        val r62 = a62 ushr 2 or (a62 shl 30)
        val x64 = w61 xor w56 xor w50 xor w48
        val w64 = x64 ushr 31 or (x64 shl 1)
        val a65 = Sha1Ops.sum(a64 shl 5 or (a64 ushr 27), a63 xor r62 xor r61, r60, w64, 0xCA62C1D6.toInt())
        val r63 = a63 ushr 2 or (a63 shl 30)
        val x65 = w62 xor w57 xor w51 xor w49
        val w65 = x65 ushr 31 or (x65 shl 1)
        val a66 = Sha1Ops.sum(a65 shl 5 or (a65 ushr 27), a64 xor r63 xor r62, r61, w65, 0xCA62C1D6.toInt())
        val r64 = a64 ushr 2 or (a64 shl 30)
        val x66 = w63 xor w58 xor w52 xor w50
        val w66 = x66 ushr 31 or (x66 shl 1)
        val a67 = Sha1Ops.sum(a66 shl 5 or (a66 ushr 27), a65 xor r64 xor r63, r62, w66, 0xCA62C1D6.toInt())
        val r65 = a65 ushr 2 or (a65 shl 30)
        val x67 = w64 xor w59 xor w53 xor w51
        val w67 = x67 ushr 31 or (x67 shl 1)
        val a68 = Sha1Ops.sum(a67 shl 5 or (a67 ushr 27), a66 xor r65 xor r64, r63, w67, 0xCA62C1D6.toInt())
        val r66 = a66 ushr 2 or (a66 shl 30)
        val x68 = w65 xor w60 xor w54 xor w52
        val w68 = x68 ushr 31 or (x68 shl 1)
        val a69 = Sha1Ops.sum(a68 shl 5 or (a68 ushr 27), a67 xor r66 xor r65, r64, w68, 0xCA62C1D6.toInt())
        val r67 = a67 ushr 2 or (a67 shl 30)
        val x69 = w66 xor w61 xor w55 xor w53
        val w69 = x69 ushr 31 or (x69 shl 1)
        val a70 = Sha1Ops.sum(a69 shl 5 or (a69 ushr 27), a68 xor r67 xor r66, r65, w69, 0xCA62C1D6.toInt())
        val r68 = a68 ushr 2 or (a68 shl 30)
        val x70 = w67 xor w62 xor w56 xor w54
        val w70 = x70 ushr 31 or (x70 shl 1)
        val a71 = Sha1Ops.sum(a70 shl 5 or (a70 ushr 27), a69 xor r68 xor r67, r66, w70, 0xCA62C1D6.toInt())
        val r69 = a69 ushr 2 or (a69 shl 30)
        val x71 = w68 xor w63 xor w57 xor w55
        val w71 = x71 ushr 31 or (x71 shl 1)
        val a72 = Sha1Ops.sum(a71 shl 5 or (a71 ushr 27), a70 xor r69 xor r68, r67, w71, 0xCA62C1D6.toInt())
        val r70 = a70 ushr 2 or (a70 shl 30)
        val x72 = w69 xor w64 xor w58 xor w56
        val w72 = x72 ushr 31 or (x72 shl 1)
        val a73 = Sha1Ops.sum(a72 shl 5 or (a72 ushr 27), a71 xor r70 xor r69, r68, w72, 0xCA62C1D6.toInt())
        val r71 = a71 ushr 2 or (a71 shl 30)
        val x73 = w70 xor w65 xor w59 xor w57
        val w73 = x73 ushr 31 or (x73 shl 1)
        val a74 = Sha1Ops.sum(a73 shl 5 or (a73 ushr 27), a72 xor r71 xor r70, r69, w73, 0xCA62C1D6.toInt())
        val r72 = a72 ushr 2 or (a72 shl 30)
        // The operands are listed out of order, but they still cover words t-3, t-8, t-14 and t-16
        // for t = 74: w71, w66, w60 and w58.
        val x74 = w66 xor w71 xor w60 xor w58
        val w74 = x74 ushr 31 or (x74 shl 1)
        val a75 = Sha1Ops.sum(a74 shl 5 or (a74 ushr 27), a73 xor r72 xor r71, r70, w74, 0xCA62C1D6.toInt())
        val r73 = a73 ushr 2 or (a73 shl 30)
        val x75 = w72 xor w67 xor w61 xor w59
        val w75 = x75 ushr 31 or (x75 shl 1)
        val a76 = Sha1Ops.sum(a75 shl 5 or (a75 ushr 27), a74 xor r73 xor r72, r71, w75, 0xCA62C1D6.toInt())
        val r74 = a74 ushr 2 or (a74 shl 30)
        val x76 = w73 xor w68 xor w62 xor w60
        val w76 = x76 ushr 31 or (x76 shl 1)
        val a77 = Sha1Ops.sum(a76 shl 5 or (a76 ushr 27), a75 xor r74 xor r73, r72, w76, 0xCA62C1D6.toInt())
        val r75 = a75 ushr 2 or (a75 shl 30)
        // The schedule words for rounds 77 to 79 are rotated inline, without a named w, because
        // none of the later expansions reads them. x78 needs only w75, w70, w64 and w62, and x79
        // needs w76, w71, w65 and w63.
        val x77 = w69 xor w74 xor w63 xor w61
        val a78 = Sha1Ops.sum(a77 shl 5 or (a77 ushr 27), a76 xor r75 xor r74, r73, x77 ushr 31 or (x77 shl 1), 0xCA62C1D6.toInt())
        val r76 = a76 ushr 2 or (a76 shl 30)
        val x78 = w75 xor w70 xor w64 xor w62
        val a79 = Sha1Ops.sum(a78 shl 5 or (a78 ushr 27), a77 xor r76 xor r75, r74, x78 ushr 31 or (x78 shl 1), 0xCA62C1D6.toInt())
        val r77 = a77 ushr 2 or (a77 shl 30)
        // x79 combines w76, w71, w65 and w63. These are its t-3, t-8, t-14 and t-16 words, which
        // makes it the final schedule word.
        val x79 = w63 xor (w71 xor w76 xor w65)
        val a80 = Sha1Ops.sum(a79 shl 5 or (a79 ushr 27), a78 xor r77 xor r76, r75, x79 ushr 31 or (x79 shl 1), 0xCA62C1D6.toInt())
        val r78 = a78 ushr 2 or (a78 shl 30)
        // The block's result is added into each chaining word. Int addition in Kotlin wraps modulo
        // 2^32, so overflow carries out silently, as the sum requires. For example, 0xFFFFFFFF
        // plus 2 leaves 1. The new a is a80, and b is the previous round's a, a79.
        currentVal[0] += a80
        currentVal[1] += a79
        // The final c, d and e are the a values of the three rounds before a79, each already
        // rotated left by 30. So r78, r77 and r76 are used directly rather than rotating again.
        currentVal[2] += r78
        currentVal[3] += r77
        currentVal[4] += r76
    }

    /**
     * The string form is the SHA1 label from FarmHashSettings, so it shows only the algorithm and
     * never the current state or digest.
     */
    override fun toString(): String = FarmHashSettings.HashAlgorithm.SHA1.label
}
