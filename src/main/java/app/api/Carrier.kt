/*
 * Maps each mobile carrier, MVNO variants included, to an integer code, with UNKNOWN as -1.
 */
package app.api

enum class Carrier(val code: Int) {
    UNKNOWN(-1),
    SKT(0),
    KT(1),
    LG_UPLUS(2),
    SKT_MVNO(3),
    KT_MVNO(4),
    LG_UPLUS_MVNO(5);

    companion object
}
