/*
 * Computes a 16-byte digest in the MD5 structure. reset allocates a four-word state and a
 * sixteen-word scratch array, then loads the starting values. processBlock folds one block into
 * the state. writeDigest calls pad and then writes out the state. Because state and words are
 * lateinit, reset must run before any other method.
 */
package crypto.digest

import androidx.datastore.preferences.protobuf.a_2
import bits.LittleEndian
import hash.FarmHashSettings

class MD5Digest : BaseDigest<MD5Digest>(true, 8) {
	/**
	 * Four 32-bit words that carry the running result between blocks; each processBlock adds into
	 * it and writeDigest serializes it.
	 */
	lateinit var state: IntArray
	/**
	 * Scratch array reused by every processBlock to hold the current block's sixteen words;
	 * nothing in it survives from one call to the next.
	 */
	lateinit var words: IntArray
	
	override val digestLength: Int
		get() = 16
	override val algorithmId: Int
		get() = FarmHashSettings.HashAlgorithm.MD5.id
	
	/**
	 * The arrays must exist before initState writes into them, so initState comes last.
	 */
	override fun reset() {
		state = IntArray(4)
		words = IntArray(16)
		initState()
	}
	
	/**
	 * Writes the state words at offsets 0, 4, 8 and 12, so output needs at least 16 bytes, and the
	 * state is read only after pad returns.
	 */
	override fun writeDigest(output: ByteArray) {
		pad()
		val count = 4
		var offset = 0
		for (i in 0 until count) {
			LittleEndian.putInt(state[i], offset + 0, output)
			offset += 4
		}
	}
	
	/**
	 * Values above Int.MAX_VALUE are written as their negative two's-complement Int equivalents,
	 * since Kotlin Int literals cannot exceed that limit.
	 */
	override fun initState() {
		state[0] = 1732584193
		state[1] = (-271733879)
		state[2] = (-1732584194)
		state[3] = 271733878
	}
	
	override fun processBlock(data: ByteArray) {
		var a = state[0]
		var b = state[1]
		var c = state[2]
		var d = state[3]
		// data must hold at least 64 bytes; word i comes from bytes 4i to 4i+3, so words[3] comes
		// from bytes 12 to 15.
		for (i in 0..15) {
			words[i] = LittleEndian.getInt(i * 4, data)
		}
		// round 1
		a = a_2.b(choose(b, c, d) + a, words[0], -680876936, 7, b)
		// Each step passes the mixed value plus the register being replaced, one message word, a
		// constant, a shift count, and the register updated one step earlier; updates rotate
		// through a, d, c, b, and round 1 takes words 0 to 15 in order with shifts 7, 12, 17, 22.
		d = a_2.b(choose(a, b, c) + d, words[1], -389564586, 12, a)
		c = a_2.b(choose(d, a, b) + c, words[2], 606105819, 17, d)
		b = a_2.b(choose(c, d, a) + b, words[3], -1044525330, 22, c)
		a = a_2.b(choose(b, c, d) + a, words[4], -176418897, 7, b)
		d = a_2.b(choose(a, b, c) + d, words[5], 1200080426, 12, a)
		c = a_2.b(choose(d, a, b) + c, words[6], -1473231341, 17, d)
		b = a_2.b(choose(c, d, a) + b, words[7], -45705983, 22, c)
		a = a_2.b(choose(b, c, d) + a, words[8], 1770035416, 7, b)
		d = a_2.b(choose(a, b, c) + d, words[9], -1958414417, 12, a)
		c = a_2.b(choose(d, a, b) + c, words[10], -42063, 17, d)
		b = a_2.b(choose(c, d, a) + b, words[11], -1990404162, 22, c)
		a = a_2.b(choose(b, c, d) + a, words[12], 1804603682, 7, b)
		d = a_2.b(choose(a, b, c) + d, words[13], -40341101, 12, a)
		c = a_2.b(choose(d, a, b) + c, words[14], -1502002290, 17, d)
		b = a_2.b(choose(c, d, a) + b, words[15], 1236535329, 22, c)
		// round 2
		a = a_2.b(chooseReverse(b, c, d) + a, words[1], -165796510, 5, b)
		// Round 2 takes word (1 + 5k) mod 16 at step k, giving 1, 6, 11, 0, and so on, with shifts
		// 5, 9, 14, 20.
		d = a_2.b(chooseReverse(a, b, c) + d, words[6], -1069501632, 9, a)
		c = a_2.b(chooseReverse(d, a, b) + c, words[11], 643717713, 14, d)
		b = a_2.b(chooseReverse(c, d, a) + b, words[0], -373897302, 20, c)
		a = a_2.b(chooseReverse(b, c, d) + a, words[5], -701558691, 5, b)
		d = a_2.b(chooseReverse(a, b, c) + d, words[10], 38016083, 9, a)
		c = a_2.b(chooseReverse(d, a, b) + c, words[15], -660478335, 14, d)
		b = a_2.b(chooseReverse(c, d, a) + b, words[4], -405537848, 20, c)
		a = a_2.b(chooseReverse(b, c, d) + a, words[9], 568446438, 5, b)
		d = a_2.b(chooseReverse(a, b, c) + d, words[14], -1019803690, 9, a)
		c = a_2.b(chooseReverse(d, a, b) + c, words[3], -187363961, 14, d)
		b = a_2.b(chooseReverse(c, d, a) + b, words[8], 1163531501, 20, c)
		a = a_2.b(chooseReverse(b, c, d) + a, words[13], -1444681467, 5, b)
		d = a_2.b(chooseReverse(a, b, c) + d, words[2], -51403784, 9, a)
		c = a_2.b(chooseReverse(d, a, b) + c, words[7], 1735328473, 14, d)
		b = a_2.b(chooseReverse(c, d, a) + b, words[12], -1926607734, 20, c)
		// round 3
		a = a_2.b(parity(b, c, d) + a, words[5], -378558, 4, b)
		// Round 3 takes word (5 + 3k) mod 16 at step k, giving 5, 8, 11, 14, 1, and so on, with
		// shifts 4, 11, 16, 23.
		d = a_2.b(parity(a, b, c) + d, words[8], -2022574463, 11, a)
		c = a_2.b(parity(d, a, b) + c, words[11], 1839030562, 16, d)
		b = a_2.b(parity(c, d, a) + b, words[14], -35309556, 23, c)
		a = a_2.b(parity(b, c, d) + a, words[1], -1530992060, 4, b)
		d = a_2.b(parity(a, b, c) + d, words[4], 1272893353, 11, a)
		c = a_2.b(parity(d, a, b) + c, words[7], -155497632, 16, d)
		b = a_2.b(parity(c, d, a) + b, words[10], -1094730640, 23, c)
		a = a_2.b(parity(b, c, d) + a, words[13], 681279174, 4, b)
		d = a_2.b(parity(a, b, c) + d, words[0], -358537222, 11, a)
		c = a_2.b(parity(d, a, b) + c, words[3], -722521979, 16, d)
		b = a_2.b(parity(c, d, a) + b, words[6], 76029189, 23, c)
		a = a_2.b(parity(b, c, d) + a, words[9], -640364487, 4, b)
		d = a_2.b(parity(a, b, c) + d, words[12], -421815835, 11, a)
		c = a_2.b(parity(d, a, b) + c, words[15], 530742520, 16, d)
		b = a_2.b(parity(c, d, a) + b, words[2], -995338651, 23, c)
		// round 4
		a = a_2.b(mixXor(b, c, d) + a, words[0], -198630844, 6, b)
		// Round 4 takes word 7k mod 16 at step k, giving 0, 7, 14, 5, 12, and so on, with shifts
		// 6, 10, 15, 21.
		d = a_2.b(mixXor(a, b, c) + d, words[7], 1126891415, 10, a)
		c = a_2.b(mixXor(d, a, b) + c, words[14], -1416354905, 15, d)
		b = a_2.b(mixXor(c, d, a) + b, words[5], -57434055, 21, c)
		a = a_2.b(mixXor(b, c, d) + a, words[12], 1700485571, 6, b)
		d = a_2.b(mixXor(a, b, c) + d, words[3], -1894986606, 10, a)
		c = a_2.b(mixXor(d, a, b) + c, words[10], -1051523, 15, d)
		b = a_2.b(mixXor(c, d, a) + b, words[1], -2054922799, 21, c)
		a = a_2.b(mixXor(b, c, d) + a, words[8], 1873313359, 6, b)
		d = a_2.b(mixXor(a, b, c) + d, words[15], -30611744, 10, a)
		c = a_2.b(mixXor(d, a, b) + c, words[6], -1560198380, 15, d)
		b = a_2.b(mixXor(c, d, a) + b, words[13], 1309151649, 21, c)
		a = a_2.b(mixXor(b, c, d) + a, words[4], -145523070, 6, b)
		d = a_2.b(mixXor(a, b, c) + d, words[11], -1120210379, 10, a)
		c = a_2.b(mixXor(d, a, b) + c, words[2], 718787259, 15, d)
		b = a_2.b(mixXor(c, d, a) + b, words[9], -343485551, 21, c)
		// Adding the block's result into the previous state, with Int overflow wrapping modulo
		// 2^32, chains the blocks together; assigning instead would let each block discard earlier
		// input.
		state[0] += a
		state[1] += b
		state[2] += c
		state[3] += d
	}
	
	override fun toString(): String = FarmHashSettings.HashAlgorithm.MD5.label
	
	companion object {
		/**
		 * Takes each bit from y where x is 1 and from z where x is 0; x=1100, y=1010, z=0101 gives
		 * 1001.
		 */
		fun choose(x: Int, y: Int, z: Int): Int = y and x or (x.inv() and z)
		
		/**
		 * The same selection with z as the selector: bits of x where z is 1 and bits of y where z
		 * is 0.
		 */
		fun chooseReverse(x: Int, y: Int, z: Int): Int = x and z or (z.inv() and y)
		
		/**
		 * A result bit is 1 when an odd number of the three inputs have that bit set.
		 */
		fun parity(x: Int, y: Int, z: Int): Int = x xor y xor z
		
		/**
		 * For single bits, x=0, y=1, z=1 gives (0 or 0) xor 1 = 1.
		 */
		fun mixXor(x: Int, y: Int, z: Int): Int = (z.inv() or x) xor y
	}
}
