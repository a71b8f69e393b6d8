/*
 * Supplies ConstantsBase with a length of 64 and a shared table of 32 round constants held as
 * signed Ints.
 */
package crypto.digest

/**
 * 64-byte variant backed by a fixed table of 32 round constants.
 */
internal class Constants64 : ConstantsBase<Constants64>() {

    override val length: Int
        get() = 64

    override val roundConstants: IntArray
        get() = ROUND_CONSTANTS

    companion object {

        @JvmField
        val ROUND_CONSTANTS = intArrayOf(
                195_128_213, 1_928_960_429, -1_611_873_618, -1_171_102_468,
                1_586_055_465, -1_902_169_883, 790_473_271, -252_525_224,
                -1_404_017_085, -1_459_210_843, -497_318_005, -1_430_812_785,
                -2_004_779_142, 167_938_347, 1_436_185_936, 1_502_569_854,
                2_129_617_057, 1_802_560_488, -1_676_208_943, -1_185_357_144,
                -1_425_905_826, -316_931_761, -846_371_397, -382_97_001,
                153_438_361, -694_564_932, -1_877_362_980, 730_866_404,
                -1_885_255_338, 566_205_395, -1_186_133_693, 1_878_907_938
        )
    }

}
