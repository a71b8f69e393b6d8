// Stands in for Realm here: the argument checks before a native write, under its minified name.
@file:Suppress("ClassName")

package se

object b_2 {
    /** Checks that each value (every other argument; the rest are their names) is present. */
    @JvmStatic
    fun c(vararg valuesAndNames: Any?) {
        for (i in valuesAndNames.indices step 2) {
            if (valuesAndNames[i] == null) throw NullPointerException("Parameter specified as non-null is null: ${valuesAndNames.getOrNull(i + 1)}")
        }
    }
}
