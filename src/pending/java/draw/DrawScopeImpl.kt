/*
 * Implements n0.c_2 by reading density and canvas from a mutable DrawParams holder. CanvasProvider
 * is an inner class, so its canvas always reflects the current params, which start with an
 * UnsupportedCanvas until another canvas is assigned.
 */
package draw

import draw.b_2

internal class DrawScopeImpl : n0.c_2 {

    internal val params = DrawParams()

    private val drawContext = CanvasProvider()

    override val density: Float
        get() = params.density.density

    override fun g(): Float = params.density.g()

    override fun l(): CanvasProvider = drawContext

    internal data class DrawParams(
        var density: i1.c_2 = b_2.a,
        var layoutDirection: i1.g_2 = i1.g_2.Ltr,
        var canvas: l0.h_2 = UnsupportedCanvas(),
        var size: k0.g_2 = k0.g_2.b
    )

    inner class CanvasProvider {

        val canvas: l0.h_2
            get() = params.canvas
    }
}
