/*
 * Supplies what LongDigest needs for one algorithm: a 48-byte digest length, the id and label of
 * the BMW384 entry in FarmHashSettings, and a fixed table of sixteen 64-bit constants.
 */
package crypto.digest

import hash.FarmHashSettings

class LongTableDigest : LongDigest<LongTableDigest>() {
	override val digestLength: Int
		get() = 48
	override val algorithmId: Int
		get() = FarmHashSettings.HashAlgorithm.BMW384.id
	override val constants: LongArray
		get() = CONSTANTS
	
	override fun toString(): String = FarmHashSettings.HashAlgorithm.BMW384.label
	
	companion object {
		@JvmField
		val CONSTANTS: LongArray = longArrayOf(
			283686952306183L, 579005069656919567L, 1157726452361532951L, 1736447835066146335L, 2315169217770759719L, 2893890600475373103L, 3472611983179986487L, 4051333365884599871L, 4630054748589213255L, 5208776131293826639L, 5787497513998440023L, 6366218896703053407L, 6944940279407666791L, 7523661662112280175L, 8102383044816893559L, 8681104427521506943L
		)
	}
}
