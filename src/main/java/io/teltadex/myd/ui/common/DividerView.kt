/*
 * Draws one straight line, solid or dashed, through the middle of the view, either horizontally or
 * vertically. The stroke width, dash width and dash gap setters take dp and store pixels, and they
 * keep the paint in step. The init block reads XML dimensions, which arrive in pixels, and divides
 * them by density before handing them to those setters. onDraw picks the endpoints from the
 * orientation, and onMeasure sizes the thin axis from the stroke width while keeping the base
 * measurement for the long axis.
 */
package io.teltadex.myd.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.teltadex.myd.R
import kotlin.math.min
import io.teltadex.myd.R.styleable as Styleable

class DividerView(
    context: Context,
    attributes: AttributeSet? = null
) : View(context, attributes) {

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Initializers don't run setters; the paint only receives this color, and the other defaults,
     * when the init block assigns them through their setters.
     */
    var strokeColor: Int = context.getColor(R.color.gray_2)
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }

    /**
     * At density 2.0, 1dp becomes 2px.
     */
    private fun toPixels(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    /**
     * Reading gives pixels but assigning expects dp, so writing back a value that was read scales
     * it twice.
     */
    var strokeWidth: Float = toPixels(1f)
        set(value) {
            field = toPixels(value)
            strokePaint.strokeWidth = field
            invalidate()
        }

    var dashWidth: Float = toPixels(3f)
        set(value) {
            field = toPixels(value)
            // The dash intervals are the on and off lengths in pixels. This setter pairs the new
            // width with dashGap's stored pixel value, and the dashGap setter does the reverse.
            strokePaint.pathEffect = DashPathEffect(floatArrayOf(field, dashGap), 0f)
            invalidate()
        }

    var dashGap: Float = toPixels(0f)
        set(value) {
            field = toPixels(value)
            strokePaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, field), 0f)
            invalidate()
        }

    /**
     * Any value other than ORIENTATION_HORIZONTAL is treated as vertical in both onDraw and
     * onMeasure.
     */
    var orientation: Int = ORIENTATION_HORIZONTAL
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(
            attributes,
            Styleable.DividerView,
            0,
            0
        ).apply {
            strokeColor = this.getColor(
                3,
                strokeColor
            )
            // At density 2 the 2px default becomes 1 on division, and the setter turns it back
            // into 2px.
            strokeWidth = this.getDimension(
                4,
                strokeWidth
            ) / resources.displayMetrics.density // because the setter multiplies by density again
            dashWidth = this.getDimension(
                1,
                dashWidth
            ) / resources.displayMetrics.density // because the setter multiplies by density again
            dashGap = this.getDimension(
                0,
                dashGap
            ) / resources.displayMetrics.density // because the setter multiplies by density again
            orientation = this.getInt(
                2,
                orientation
            )
        }.recycle()
    }

    companion object {
        val ORIENTATION_HORIZONTAL = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var startX = 0f
        var startY = 0f
        var endX = 0f
        var endY = 0f

        // A 200x10 horizontal view draws from (0,5) to (200,5). A vertical view draws from the top
        // center to the bottom center.
        if (orientation == ORIENTATION_HORIZONTAL) {
            startY = height / 2f
            endX = width.toFloat()
            endY = startY
        } else {
            startX = width / 2f
            endX = startX
            endY = height.toFloat()
        }
        canvas.drawLine(startX, startY, endX, endY, strokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base call sets measuredWidth and measuredHeight, which are kept for the long axis.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when (orientation) {
            ORIENTATION_HORIZONTAL -> {
                // The thickness is the stroke width in pixels, truncated: 1dp at density 2.75 is
                // 2.75px and gives 2.
                val desiredHeight = calculateDesiredDimension(
                    heightMeasureSpec,
                    strokeWidth.toInt()
                )
                setMeasuredDimension(measuredWidth, desiredHeight)
            }
            else -> {
                val desiredWidth = calculateDesiredDimension(
                    widthMeasureSpec,
                    strokeWidth.toInt()
                )
                setMeasuredDimension(desiredWidth, measuredHeight)
            }
        }
    }

    /**
     * Under AT_MOST with 10px available and a desired 2px the result is 2; EXACTLY returns the
     * given size even if it is thicker than the line.
     */
    private fun calculateDesiredDimension(
        measureSpec: Int,
        desiredDimension: Int
    ): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val intrinsicDimension = desiredDimension

        val dimension: Int
        when (specMode) {
            MeasureSpec.AT_MOST -> {
                dimension =
                    min(specSize, intrinsicDimension) // Child cant be bigger than us
            }

            MeasureSpec.EXACTLY -> { // Parent has told us how big to be. So be it.
                dimension = specSize
            }

            else -> { // Parent says we can be as big as we want. Just don't be larger than max size imposed on ourselves.
                dimension = intrinsicDimension
            }
        }
        return dimension
    }
}
