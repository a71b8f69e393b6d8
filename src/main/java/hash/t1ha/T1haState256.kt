/*
 * Holds the four mutable 64-bit lanes that both t1ha2 streaming hashes mix.
 */
package hash.t1ha

data class T1haState256(var a: ULong = 0UL, var b: ULong = 0UL, var c: ULong = 0UL, var d: ULong = 0UL) {
    override fun toString(): String {
        return "T1haState256(a=$a, b=$b, c=$c, d=$d)"
    }
}
