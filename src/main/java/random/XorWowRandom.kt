package random

import java.io.Serializable
import kotlin.random.Random

/**
 * XorWow random number generator.
 */
class XorWowRandom(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int,
) : Random(), Serializable {

    /**
     * Creates an instance whose state is derived from two seed integers.
     */
    constructor(seed1: Int, seed2: Int) :
            this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    init {
        // The two-seed constructor always passes, since seed1 and seed1.inv() cannot both be zero.
        require(x or y or z or w or v != 0) {
            "Initial state must have at least one non-zero element."
        }

        // Discard the first outputs to mix the initial state
        repeat(64) { nextInt() }
    }

    override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (nextInt() ushr (32 - bitCount))

    /**
     * x to w each move down one slot; the new v mixes the old x with the old v.
     */
    override fun nextInt(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        v = t xor (t shl 1) xor v0 xor (v0 shl 4)
        // The counter wraps on Int overflow, and adding it to v keeps the output from following
        // the shift register alone.
        addend += 362437
        return v + addend
    }

    private companion object
}
