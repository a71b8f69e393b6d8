/*
 * An email address with enable and all-masking flags, both true by default; the two getters just
 * alias the fields.
 */
package app.mask

data class EmailAddressMask(
    val value: String = "",
    val enable: Boolean = true,
    val isAllMasking: Boolean = true
) {
    val address: String get() = value
    val allMasking: Boolean get() = isAllMasking
}
