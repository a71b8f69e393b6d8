/*
 * Exposes a CharSequence's length as a reusable one-argument function object.
 */
package app.text

internal object CharSequenceLength : Function1<CharSequence, Int> {

    override operator fun invoke(charSequence: CharSequence): Int = charSequence.length

}
