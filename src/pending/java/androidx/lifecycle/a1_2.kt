package androidx.lifecycle

class a1_2(private val g: g0_2<Any?>, private val h: o.a_2<Any?, Any?>) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Each incoming value passes through h.apply before reaching g.j, none skipped.
        g.j(h.apply(p1))
    }
}
