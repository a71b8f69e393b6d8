package crypto.digest

import b7.LittleEndian
import z6.DalviRioSettings

/**
 * Each block is 16 little-endian 32-bit words, so a block is 64 bytes.
 */
class MD5Digest : BaseDigest<MD5Digest>(true, 8) {
	lateinit var state: IntArray
	/**
	 * Scratch space that every processBlock call overwrites; nothing in it carries over between
	 * blocks.
	 */
	lateinit var words: IntArray
	
	override val wordCount: Int
		get() = 16
	override val algorithmId: Int
		get() = DalviRioSettings.Variant1.Info.id
	
	/**
	 * The arrays must exist before reset writes into them, so reset comes last.
	 */
	override fun allocate() {
		state = IntArray(4)
		words = IntArray(16)
		reset()
	}
	
	override fun writeDigest(output: ByteArray) {
		// Padding must run first so the tail of the input reaches state before it is written out;
		// output needs room for 16 bytes.
		pad()
		val count = 4
		var offset = 0
		for (i in 0 until count) {
			LittleEndian.writeInt(state[i], offset + 0, output)
			offset += 4
		}
	}
	
	/**
	 * Every message starts from these fixed values.
	 */
	override fun reset() {
		state[0] = 1732584193
		state[1] = (-271733879)
		state[2] = (-1732584194)
		state[3] = 271733878
	}
	
	/**
	 * Reads bytes 0 to 63 of data, so a shorter array throws. All Int sums wrap modulo 2^32.
	 */
	override fun processBlock(data: ByteArray) {
		var a = state[0]
		var b = state[1]
		var c = state[2]
		var d = state[3]
		for (i in 0..15) {
			words[i] = LittleEndian.readInt(i * 4, data)
		}
		// round 1
		a = b + (choose(b, c, d) + a + words[0] - 680876936).rotateLeft(7)
		d = a + (choose(a, b, c) + d + words[1] - 389564586).rotateLeft(12)
		c = d + (choose(d, a, b) + c + words[2] + 606105819).rotateLeft(17)
		b = c + (choose(c, d, a) + b + words[3] - 1044525330).rotateLeft(22)
		a = b + (choose(b, c, d) + a + words[4] - 176418897).rotateLeft(7)
		d = a + (choose(a, b, c) + d + words[5] + 1200080426).rotateLeft(12)
		c = d + (choose(d, a, b) + c + words[6] - 1473231341).rotateLeft(17)
		b = c + (choose(c, d, a) + b + words[7] - 45705983).rotateLeft(22)
		a = b + (choose(b, c, d) + a + words[8] + 1770035416).rotateLeft(7)
		d = a + (choose(a, b, c) + d + words[9] - 1958414417).rotateLeft(12)
		c = d + (choose(d, a, b) + c + words[10] - 42063).rotateLeft(17)
		b = c + (choose(c, d, a) + b + words[11] - 1990404162).rotateLeft(22)
		a = b + (choose(b, c, d) + a + words[12] + 1804603682).rotateLeft(7)
		d = a + (choose(a, b, c) + d + words[13] - 40341101).rotateLeft(12)
		c = d + (choose(d, a, b) + c + words[14] - 1502002290).rotateLeft(17)
		b = c + (choose(c, d, a) + b + words[15] + 1236535329).rotateLeft(22)
		// round 2
		a = b + (chooseReverse(b, c, d) + a + words[1] - 165796510).rotateLeft(5)
		d = a + (chooseReverse(a, b, c) + d + words[6] - 1069501632).rotateLeft(9)
		c = d + (chooseReverse(d, a, b) + c + words[11] + 643717713).rotateLeft(14)
		b = c + (chooseReverse(c, d, a) + b + words[0] - 373897302).rotateLeft(20)
		a = b + (chooseReverse(b, c, d) + a + words[5] - 701558691).rotateLeft(5)
		d = a + (chooseReverse(a, b, c) + d + words[10] + 38016083).rotateLeft(9)
		c = d + (chooseReverse(d, a, b) + c + words[15] - 660478335).rotateLeft(14)
		b = c + (chooseReverse(c, d, a) + b + words[4] - 405537848).rotateLeft(20)
		a = b + (chooseReverse(b, c, d) + a + words[9] + 568446438).rotateLeft(5)
		d = a + (chooseReverse(a, b, c) + d + words[14] - 1019803690).rotateLeft(9)
		c = d + (chooseReverse(d, a, b) + c + words[3] - 187363961).rotateLeft(14)
		b = c + (chooseReverse(c, d, a) + b + words[8] + 1163531501).rotateLeft(20)
		a = b + (chooseReverse(b, c, d) + a + words[13] - 1444681467).rotateLeft(5)
		d = a + (chooseReverse(a, b, c) + d + words[2] - 51403784).rotateLeft(9)
		c = d + (chooseReverse(d, a, b) + c + words[7] + 1735328473).rotateLeft(14)
		b = c + (chooseReverse(c, d, a) + b + words[12] - 1926607734).rotateLeft(20)
		// round 3
		a = b + (parity(b, c, d) + a + words[5] - 378558).rotateLeft(4)
		d = a + (parity(a, b, c) + d + words[8] - 2022574463).rotateLeft(11)
		c = d + (parity(d, a, b) + c + words[11] + 1839030562).rotateLeft(16)
		b = c + (parity(c, d, a) + b + words[14] - 35309556).rotateLeft(23)
		a = b + (parity(b, c, d) + a + words[1] - 1530992060).rotateLeft(4)
		d = a + (parity(a, b, c) + d + words[4] + 1272893353).rotateLeft(11)
		c = d + (parity(d, a, b) + c + words[7] - 155497632).rotateLeft(16)
		b = c + (parity(c, d, a) + b + words[10] - 1094730640).rotateLeft(23)
		a = b + (parity(b, c, d) + a + words[13] + 681279174).rotateLeft(4)
		d = a + (parity(a, b, c) + d + words[0] - 358537222).rotateLeft(11)
		c = d + (parity(d, a, b) + c + words[3] - 722521979).rotateLeft(16)
		b = c + (parity(c, d, a) + b + words[6] + 76029189).rotateLeft(23)
		a = b + (parity(b, c, d) + a + words[9] - 640364487).rotateLeft(4)
		d = a + (parity(a, b, c) + d + words[12] - 421815835).rotateLeft(11)
		c = d + (parity(d, a, b) + c + words[15] + 530742520).rotateLeft(16)
		b = c + (parity(c, d, a) + b + words[2] - 995338651).rotateLeft(23)
		// round 4
		a = b + (mixXor(b, c, d) + a + words[0] - 198630844).rotateLeft(6)
		d = a + (mixXor(a, b, c) + d + words[7] + 1126891415).rotateLeft(10)
		c = d + (mixXor(d, a, b) + c + words[14] - 1416354905).rotateLeft(15)
		b = c + (mixXor(c, d, a) + b + words[5] - 57434055).rotateLeft(21)
		a = b + (mixXor(b, c, d) + a + words[12] + 1700485571).rotateLeft(6)
		d = a + (mixXor(a, b, c) + d + words[3] - 1894986606).rotateLeft(10)
		c = d + (mixXor(d, a, b) + c + words[10] - 1051523).rotateLeft(15)
		b = c + (mixXor(c, d, a) + b + words[1] - 2054922799).rotateLeft(21)
		a = b + (mixXor(b, c, d) + a + words[8] + 1873313359).rotateLeft(6)
		d = a + (mixXor(a, b, c) + d + words[15] - 30611744).rotateLeft(10)
		c = d + (mixXor(d, a, b) + c + words[6] - 1560198380).rotateLeft(15)
		b = c + (mixXor(c, d, a) + b + words[13] + 1309151649).rotateLeft(21)
		a = b + (mixXor(b, c, d) + a + words[4] - 145523070).rotateLeft(6)
		d = a + (mixXor(a, b, c) + d + words[11] - 1120210379).rotateLeft(10)
		c = d + (mixXor(d, a, b) + c + words[2] + 718787259).rotateLeft(15)
		b = c + (mixXor(c, d, a) + b + words[9] - 343485551).rotateLeft(21)
		// Added onto the previous state rather than replacing it, so each block chains into the
		// next.
		state[0] += a
		state[1] += b
		state[2] += c
		state[3] += d
	}
	
	override fun toString(): String = DalviRioSettings.Variant1.Info.name
	
	companion object {
		/**
		 * Bitwise select: each bit comes from y where x is 1, else from z; x=1100, y=1010, z=0110
		 * gives 1010.
		 */
		fun choose(x: Int, y: Int, z: Int): Int = y and x or (x.inv() and z)
		
		/**
		 * Same select with z as the chooser: x where z is 1, else y.
		 */
		fun chooseReverse(x: Int, y: Int, z: Int): Int = x and z or (z.inv() and y)
		
		fun parity(x: Int, y: Int, z: Int): Int = x xor y xor z
		
		/**
		 * Each bit is y xor (x or not z).
		 */
		fun mixXor(x: Int, y: Int, z: Int): Int = (z.inv() or x) xor y
	}
}
