/*
 * A function object that turns any Number into its toString() text, for example 3.5 becomes "3.5".
 */
package app.picker

object NumberToString : (Number) -> String {
    override fun invoke(params: Number): String = params.toString()
}
