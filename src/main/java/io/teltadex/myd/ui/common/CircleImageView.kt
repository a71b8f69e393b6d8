/*
 * Draws an image inside a filled circle, with an optional ring around it. The fill color, ring
 * color and ring width are held in properties whose setters copy each value into one of two Paint
 * objects and then invalidate, so the next draw uses it. The init block reads all three from XML
 * through those same setters. Each draw recomputes two bounding rectangles from the current size
 * and ring width.
 */
package io.teltadex.myd.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.teltadex.myd.R.styleable as Styleable

class CircleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * These defaults give no ring and no fill, so the view draws like a plain image until colors
     * or a width are set.
     */
    companion object {
        const val CIRCLE_STROKE_DEFAULT_WIDTH = 0f
        const val CIRCLE_STROKE_DEFAULT_COLOR = Color.TRANSPARENT
        const val CIRCLE_BACKGROUND_DEFAULT_COLOR = Color.TRANSPARENT
    }

    /**
     * This rectangle is recomputed in onDraw on every pass; holding it in a field means no new
     * RectF is allocated per frame.
     */
    private val strokeBounds = RectF()
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val fillBounds = RectF()
    private val fillPaint = Paint().apply { isAntiAlias = true }

    var circleBackgroundColor: Int = CIRCLE_BACKGROUND_DEFAULT_COLOR
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }
    var circleStrokeColor: Int = CIRCLE_STROKE_DEFAULT_COLOR
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }
    /**
     * Scaling by density turns a dp default into pixels, and a zero default stays zero. A value
     * read from XML with getDimension is already in pixels.
     */
    var circleStrokeWidth: Float = CIRCLE_STROKE_DEFAULT_WIDTH * resources.displayMetrics.density
        set(value) {
            field = value
            strokePaint.strokeWidth = circleStrokeWidth
            // Requests layout as well as a redraw.
            requestLayout()
            invalidate()
        }

    init {
        context.theme
                .obtainStyledAttributes(attrs, Styleable.CircleImageView, 0, 0)
                .apply {
                    // Each value is assigned through its setter, so the paints are updated too.
                    // The fallback is the property's current value.
                    circleBackgroundColor = this.getColor(0, circleBackgroundColor)
                    circleStrokeColor = this.getColor(1, circleStrokeColor)
                    circleStrokeWidth = this.getDimension(2, circleStrokeWidth)
                }.recycle()
    }

    // 배경 원을 먼저 그리고, 이미지를 그린 뒤, 테두리를 그 위에 그린다.
    override fun onDraw(canvas: Canvas) {
        // The fill is inset by the full ring width on every side. In a 100x100 view with a width
        // of 4, the fill spans 4 to 96.
        fillBounds.set(0f + circleStrokeWidth, 0f + circleStrokeWidth, width - circleStrokeWidth, height - circleStrokeWidth)
        canvas.drawArc(fillBounds, 0f, 360f, true, fillPaint)

        super.onDraw(canvas)

        // A STROKE paint centers its line on the path, so insetting by half the width keeps the
        // ring inside the view. With a width of 4 the path sits at 2, the ring covers 0 to 4, and
        // it meets the fill's edge at 4.
        strokeBounds.set(0f + circleStrokeWidth / 2, 0f + circleStrokeWidth / 2, width - circleStrokeWidth / 2, height - circleStrokeWidth / 2)
        canvas.drawArc(strokeBounds, 0f, 360f, false, strokePaint)
    }


}
