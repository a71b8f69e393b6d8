/*
 * Each value it receives is passed through h, and the result is stored in g.
 */
package androidx.lifecycle

class a1_2(private val g: MediatorLiveData<Any?>, private val h: androidx.arch.core.util.Function<Any?, Any?>) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        g.value = h.apply(p1)
    }
}
