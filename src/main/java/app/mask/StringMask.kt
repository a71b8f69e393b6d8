/*
 * A string with an integer option that defaults to zero; stringMask leaves the option at zero.
 */
package app.mask

data class StringMask(
    val value: String = "",
    val option: Int = 0
) {

}
