/*
 * Each of the six l0.h_2 overrides throws UnsupportedOperationException without reading its
 * arguments. As a result, a draw call made through DrawScopeImpl before its params receive another
 * canvas fails at the first call rather than silently drawing nothing.
 */
package draw

/** Placeholder canvas used until a real one is supplied; every operation is unsupported. */
internal class UnsupportedCanvas : l0.h_2 {
    override fun a() {
        throw UnsupportedOperationException()
    }

    override fun c() {
        throw UnsupportedOperationException()
    }

    override fun d(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun e(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: l0.d_2
    ) {
        throw UnsupportedOperationException()
    }

    override fun f() {
        throw UnsupportedOperationException()
    }

    override fun g() {
        throw UnsupportedOperationException()
    }
}
