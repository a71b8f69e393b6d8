/*
 * Wraps CharSequence indexing as a two-argument function object, and an out-of-range index throws.
 */
package app.text

internal object CharSequenceCharAt : Function2<CharSequence, Int, Char> {

    override operator fun invoke(charSequence: CharSequence, index: Int): Char =
            charSequence[index]

}
