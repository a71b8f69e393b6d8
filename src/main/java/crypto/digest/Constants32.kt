/*
 * Supplies StepsBase with a shared table of 16 step values, a digest length of 32, and the id and
 * label of the BMW256 entry of FarmHashSettings.HashAlgorithm.
 */
package crypto.digest

import hash.FarmHashSettings

/**
 * 32-byte variant backed by a fixed table of 16 step values.
 */
internal class Constants32 : StepsBase<Constants32>() {

    /**
     * Hands out the companion array itself on every call, so all instances read the same table.
     */
    override val steps: IntArray
        get() = STEPS

    override val digestLength: Int
        get() = 32
    override val algorithmId: Int
        get() = FarmHashSettings.HashAlgorithm.BMW256.id


    override fun toString(): String = FarmHashSettings.HashAlgorithm.BMW256.label

    companion object {
        @JvmField
        val STEPS =
            intArrayOf(
                1_078_018_627, 1_145_390_663, 1_212_762_699, 1_280_134_735,
                1_347_506_771, 1_414_878_807, 1_482_250_843, 1_549_622_879,
                1_616_994_915, 1_684_366_951, 1_751_738_987, 1_819_111_023,
                1_886_483_059, 1_953_855_095, 2_021_227_131, 2_088_599_167)
    }


}
