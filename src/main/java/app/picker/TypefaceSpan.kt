/*
 * A span that swaps in the given typeface for both drawing and measuring, while keeping the
 * paint's current style.
 */
package app.picker

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        apply(textPaint, typeface)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        apply(textPaint, typeface)
    }

    private fun apply(paint: TextPaint, typeface: Typeface) {
        // For example, bold text given a regular typeface gets Typeface.create(typeface, BOLD), so
        // it stays bold.
        val oldStyle = paint.typeface.style

        paint.typeface = Typeface.create(typeface, oldStyle)
    }
}
