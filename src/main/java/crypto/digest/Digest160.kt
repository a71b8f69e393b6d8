/*
 * Computes a 20-byte digest by running two parallel lines of five 16-step rounds over each 64-byte
 * block, and takes its block size, id and label from the RIPEMD160 settings entry. reset allocates
 * the five-word chaining value and the 16-word message buffer, then seeds them through initState.
 * processBlock mixes one block into currentVal. writeDigest calls pad, then writes currentVal out
 * little-endian. Because currentVal and x are lateinit, reset must run before any block is
 * processed or written. The four companion tables set each step's message word and rotation.
 */
package crypto.digest

import bits.LittleEndian
import hash.FarmHashSettings

class Digest160 : BaseDigest<Digest160>(
    littleEndian = true,
    byteLength = 8
) {
    override val digestLength: Int
        get() = 20

    override val blockSize: Int
        get() = FarmHashSettings.HashAlgorithm.RIPEMD160.blockSize
    override val algorithmId: Int
        get() = FarmHashSettings.HashAlgorithm.RIPEMD160.id

    /**
     * Five-word chaining value; reset replaces it with a fresh array, and every processBlock
     * updates it in place.
     */
    lateinit var currentVal: IntArray
    /**
     * Message words of the current block; processBlock refills them at its start, so nothing
     * carries over between blocks.
     */
    lateinit var x: IntArray

    override fun reset() {
        // The arrays must be allocated before initState, because initState writes into currentVal
        // and would throw on an uninitialised lateinit property.
        currentVal = IntArray(5)
        x = IntArray(16)
        initState()
    }

    override fun writeDigest(output: ByteArray) {
        // pad is called first so that the words written reflect its effect on currentVal; word i
        // goes to bytes 4i to 4i+3, low byte first, filling bytes 0 to 19, so output must hold at
        // least 20 bytes.
        pad()
        for (i in 0..4) {
            LittleEndian.putInt(currentVal[i], i * 4, output)
        }
    }

    override fun initState() {
        // Fixed starting words; each reset restores them, so a reused instance starts every
        // message from the same state.
        currentVal[0] = 1732584193
        currentVal[1] = -271733879
        currentVal[2] = -1732584194
        currentVal[3] = 271733878
        currentVal[4] = -1009589776
    }

    override fun processBlock(data: ByteArray) {

        var a: Int
        var b: Int
        var c: Int
        var d: Int
        var e: Int
        var aa: Int
        var bb: Int
        var cc: Int
        var dd: Int
        var ee: Int

        // Snapshot of the incoming chaining value; the final combine reads only these copies, so
        // it may overwrite currentVal slots in any order.
        val stateA: Int = currentVal[0]
        val stateB: Int = currentVal[1]
        val stateC: Int = currentVal[2]
        val stateD: Int = currentVal[3]
        val stateE: Int = currentVal[4]

        //Inits
        run {
            var i = 0
            var offset = 0
            while (i < 16) {
                // Each read takes bytes offset to offset+3 little-endian, covering bytes 0 to 63,
                // so data must hold at least 64 bytes.
                x[i] = LittleEndian.getInt(offset, data)
                i++
                offset += 4
            }
        }
        // The right line starts from the same five words as the left line but evolves on its own.
        aa = stateA
        bb = stateB
        cc = stateC
        dd = stateD
        ee = stateE

        //Left
        a = currentVal[0]
        b = currentVal[1]
        c = currentVal[2]
        d = currentVal[3]
        e = currentVal[4]

        var i = 0
        // The first left round indexes x[i] directly because the first 16 entries of wordOrderLeft
        // are 0 to 15 in order.
        while (i < 16) {
            val t1 = a + (b xor c xor d) + x[i] + 0x00000000
            // Rotates t1 left by s = rotateLeft[i]: ushr(32 - s) brings the top s bits down to the
            // bottom, so with s = 11 bit 31 lands on bit 10.
            val t2 = (t1.ushr(32 - rotateLeft[i]) or (t1 shl rotateLeft[i])) + e
            a = e
            e = d
            // Rotates c left by 10: for c = 0x00400000 (bit 22), shl 10 gives 0 and ushr 22 gives
            // 1, so d becomes 0x00000001; the other words then shift one place along.
            d = c shl 10 or (c ushr 22)
            c = b
            b = t2
            i++
        }

        i = 16
        while (i < 32) {
            // From round 2 on, each step picks its word through wordOrderLeft and adds a round
            // constant; ((c xor d) and b) xor d takes c's bit where b is 1 and d's bit where b is
            // 0.
            val t1 = a + (((c xor d) and b) xor d) + x[wordOrderLeft[i]] + 0x5A827999L.toInt() + 0x00000000
            val t2 = (t1.ushr(32 - rotateLeft[i]) or (t1 shl rotateLeft[i])) + e
            a = e
            e = d
            d = c shl 10 or (c ushr 22)
            c = b
            b = t2
            i++
        }

        i = 32
        while (i < 48) {
            val t1 = a + ((c.inv() or b) xor d) + x[wordOrderLeft[i]] + 0x6ED9EBA1 + 0x00000000
            val t2 = (t1.ushr(32 - rotateLeft[i]) or (t1 shl rotateLeft[i])) + e
            a = e
            e = d
            d = c shl 10 or (c ushr 22)
            c = b
            b = t2
            i++
        }

        i = 48
        while (i < 64) {
            // ((b xor c) and d) xor c takes b's bit where d is 1 and c's bit where d is 0.
            val t1 = a + (((b xor c) and d) xor c) + x[wordOrderLeft[i]] - 0x70E44324 + 0x00000000
            val t2 = (t1.ushr(32 - rotateLeft[i]) or (t1 shl rotateLeft[i])) + e
            a = e
            e = d
            d = c shl 10 or (c ushr 22)
            c = b
            b = t2
            i++
        }
        i = 64
        while (i < 80) {
            val t1 = a + ((d.inv() or c) xor b) + x[wordOrderLeft[i]] - 0x56AC02B2 + 0x00000000
            val t2 = (t1.ushr(32 - rotateLeft[i]) or (t1 shl rotateLeft[i])) + e
            a = e
            e = d
            d = c shl 10 or (c ushr 22)
            c = b
            b = t2
            i++
        }

        //Right
        i = 0
        // The right line applies the same five functions in reverse order, with its own word
        // order, rotations and constants; its first round uses the left line's last function.
        while (i < 16) {
            val t1 = aa + ((cc or dd.inv()) xor bb) + x[wordOrderRight[i]] + 0x50A28BE6 + 0x00000000
            val t2 = (t1.ushr(32 - rotateRight[i]) or (t1 shl rotateRight[i])) + ee
            aa = ee
            ee = dd
            dd = cc shl 10 or (cc ushr 22)
            cc = bb
            bb = t2
            i++
        }
        i = 16
        while (i < 32) {
            val t1 = aa + (((bb xor cc) and dd) xor cc) + x[wordOrderRight[i]] + 0x5C4DD124 + 0x00000000
            val t2 = (t1.ushr(32 - rotateRight[i]) or (t1 shl rotateRight[i])) + ee
            aa = ee
            ee = dd
            dd = cc shl 10 or (cc ushr 22)
            cc = bb
            bb = t2
            i++
        }
        i = 32
        while (i < 48) {
            val t1 = aa + ((cc.inv() or bb) xor dd) + x[wordOrderRight[i]] + 0x6D703EF3 + 0x00000000
            val t2 = (t1.ushr(32 - rotateRight[i]) or (t1 shl rotateRight[i])) + ee
            aa = ee
            ee = dd
            dd = cc shl 10 or (cc ushr 22)
            cc = bb
            bb = t2
            i++
        }
        i = 48
        while (i < 64) {
            // Same selector as left round 2: cc's bit where bb is 1, dd's bit where bb is 0.
            val t1 = aa + (((cc xor dd) and bb) xor dd) + x[wordOrderRight[i]] + 0x7A6D76E9 + 0x00000000
            val t2 = (t1.ushr(32 - rotateRight[i]) or (t1 shl rotateRight[i])) + ee
            aa = ee
            ee = dd
            dd = cc shl 10 or (cc ushr 22)
            cc = bb
            bb = t2
            i++
        }
        i = 64
        while (i < 80) {
            val t1 = aa + (bb xor cc xor dd) + x[wordOrderRight[i]] + 0x00000000
            val t2 = (t1.ushr(32 - rotateRight[i]) or (t1 shl rotateRight[i])) + ee
            aa = ee
            ee = dd
            dd = cc shl 10 or (cc ushr 22)
            cc = bb
            bb = t2
            i++
        }

        // Combine both lines into the chaining value; slot 0 is written last
        val newB = stateB + c + dd
        currentVal[1] = stateC + d + ee
        currentVal[2] = stateD + e + aa
        currentVal[3] = stateE + a + bb
        currentVal[4] = stateA + b + cc
        currentVal[0] = newB
    }

    override fun toString(): String = FarmHashSettings.HashAlgorithm.RIPEMD160.label

    companion object {
        /**
         * For each of the 80 left-line steps, the index of the message word it uses; each row of
         * 16 is a permutation of 0 to 15, so every round reads each word once.
         */
        @JvmField
        val wordOrderLeft = intArrayOf(
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 7, 4, 13, 1, 10, 6, 15, 3, 12, 0, 9, 5, 2, 14, 11, 8, 3, 10, 14, 4, 9, 15, 8, 1, 2, 7, 0, 6, 13, 11, 5, 12, 1, 9, 11, 10, 0, 8, 12, 4, 13, 3, 7, 15, 14, 5, 6, 2, 4, 0, 5, 9, 7, 12, 2, 10, 14, 1, 3, 8, 11, 6, 15, 13
        )
        /**
         * The same for the right line; every row of 16 is also a permutation of 0 to 15.
         */
        @JvmField
        val wordOrderRight = intArrayOf(
            5, 14, 7, 0, 9, 2, 11, 4, 13, 6, 15, 8, 1, 10, 3, 12, 6, 11, 3, 7, 0, 13, 5, 10, 14, 15, 8, 12, 4, 9, 1, 2, 15, 5, 1, 3, 7, 14, 6, 9, 11, 8, 12, 2, 10, 0, 4, 13, 8, 6, 4, 1, 3, 11, 15, 0, 5, 12, 2, 13, 9, 7, 10, 14, 12, 15, 10, 4, 1, 5, 8, 7, 6, 2, 13, 14, 0, 3, 9, 11
        )
        /**
         * Rotation amounts for each step of the left line, with rotateRight holding those of the
         * right line; all lie between 5 and 15, so neither shift in a rotate is 0 or 32.
         */
        @JvmField
        val rotateLeft = intArrayOf(
            11, 14, 15, 12, 5, 8, 7, 9, 11, 13, 14, 15, 6, 7, 9, 8, 7, 6, 8, 13, 11, 9, 7, 15, 7, 12, 15, 9, 11, 7, 13, 12, 11, 13, 6, 7, 14, 9, 13, 15, 14, 8, 13, 6, 5, 12, 7, 5, 11, 12, 14, 15, 14, 15, 9, 8, 9, 14, 5, 6, 8, 6, 5, 12, 9, 15, 5, 11, 6, 8, 13, 12, 5, 12, 13, 14, 11, 8, 5, 6
        )
        @JvmField
        val rotateRight = intArrayOf(
            8, 9, 9, 11, 13, 15, 15, 5, 7, 7, 8, 11, 14, 14, 12, 6, 9, 13, 15, 7, 12, 8, 9, 11, 7, 7, 12, 7, 6, 15, 13, 11, 9, 7, 15, 11, 8, 6, 6, 14, 12, 13, 5, 14, 13, 13, 7, 5, 15, 5, 8, 11, 14, 14, 6, 14, 6, 9, 12, 9, 12, 5, 15, 8, 8, 5, 12, 9, 12, 5, 14, 6, 8, 13, 6, 5, 15, 13, 11, 11
        )
    }
}
