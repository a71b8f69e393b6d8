/*
 * Draws bar charts with rounded bars, shadows and highlights in place of the base BarRenderer's
 * drawing. drawDataSet paints optional full-height shadow columns first. It then feeds the data
 * set into its bar buffer, maps the buffer to pixels and fills each visible bar with a path from
 * createRoundedRectPath. drawHighlighted rebuilds each highlighted bar's rectangle and overlays
 * it. All three use the radius field.
 */
package app.chart.bar

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import chart.animation.ChartAnimator
import chart.dataset.BarDataSet
import chart.highlight.Highlight
import chart.provider.BarDataProvider
import chart.renderer.BarRenderer
import chart.util.ChartUtils
import chart.util.ViewPortHandler
import com.github.mikephil.charting.data.BarEntry
import kotlin.math.ceil

class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarRenderer(chart, animator, viewPortHandler) {

    /**
     * Scratch rectangle shared by every shadow column; the bars use a new local RectF instead.
     */
    val rect = RectF()

    // radius of chart bar
    var radius = 5f

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = chart.barData

        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex.toInt()) ?: continue

            if (set.isHighlightEnabled()) {
                val e = set.findEntry(high.x, high.y) as BarEntry

                if (!isEntryVisible(e, set)) continue

                val trans = chart.transformerFor(set.axisDependency())
                highlightPaint.color = set.highlightColor()
                highlightPaint.alpha = set.highlightAlpha()

                // A highlight counts as stacked only when its stack index is zero or more and the
                // entry's e value is non-null. Otherwise the bar spans from a down to 0.
                val isStack = high.stackIndex >= 0 && e.e != null

                val y1: Float
                val y2: Float
                if (isStack) {
                    // Full-bar mode covers the whole stack from h to minus g; otherwise only the
                    // range at the highlighted stack index is covered.
                    if (chart.isHighlightFullBar()) {
                        y1 = e.h
                        y2 = -e.g
                    } else {
                        val range = e.f[high.stackIndex]
                        y1 = range.from
                        y2 = range.to
                    }
                } else {
                    y1 = e.a
                    y2 = 0f
                }

                prepareBarRect(e.d, y1, y2, barData.barWidth / 2f, trans)

                val centerX = barRect.centerX()  // bar의 중심 가져옴

                // 둥근 모서리 적용 여부 확인
                if (radius > 0f) {
                    // A radius of zero or less falls back to square corners here.
                    c.drawRoundRect(barRect, radius, radius, highlightPaint)
                } else {
                    c.drawRect(barRect, highlightPaint)
                }
            }
        }
    }

    override fun drawDataSet(c: Canvas, dataSet: BarDataSet, i: Int) {

        val trans = chart.transformerFor(dataSet.axisDependency())

        borderPaint.color = dataSet.borderColor()
        dataSet.borderWidth()
        borderPaint.strokeWidth = ChartUtils.toPixels(0f)
        shadowPaint.color = dataSet.shadowColor()
        dataSet.borderWidth()

        val e_phaseY = animator.phaseY

        if (chart.isShadowEnabled()) {
            shadowPaint.color = dataSet.shadowColor()

            val halfHighlightWidth = chart.barData.barWidth / 2f
            val dataMax = dataSet.entryCount()

            // entryCount times phaseY is truncated to Int before ceil, so 10 entries at phaseY
            // 0.55 give 5 shadows. The count is capped at entryCount.
            val dataPosCount = ceil((dataSet.entryCount() * e_phaseY).toInt().toDouble()).let {
                if (it > dataMax.toDouble()) dataMax.toDouble() else it
            }

            for (j in 0 until dataPosCount.toInt()) {
                val y = (dataSet.entryAt(j) as BarEntry).d

                // 사각형 위치 생성
                rect.left = y - halfHighlightWidth
                rect.right = y + halfHighlightWidth
                // Only the horizontal edges come from the entry, halfHighlightWidth either side of
                // its d value. The vertical edges are then overwritten with the content area's top
                // and bottom, so each shadow spans the full height.
                trans.mapRectToPixels(rect)

                // 보이지 않는 부분이면 다음 객체로 skip
                if (viewPortHandler.isInBoundsLeft(rect.right)) {
                    if (!viewPortHandler.isInBoundsRight(rect.left)) break

                    // 각 막대의 위 아래 길이를 적용
                    rect.top = viewPortHandler.contentRect.top
                    rect.bottom = viewPortHandler.contentRect.bottom

                    c.drawRoundRect(rect, radius, radius, shadowPaint)
                }
            }
        }

        val buffer = barBuffers[i]
        buffer.phaseY = e_phaseY
        buffer.phaseX = animator.phaseX
        chart.isInverted(dataSet.axisDependency())
        buffer.inverted = false
        buffer.barWidth = chart.barData.barWidth
        buffer.feed(dataSet)

        trans.mapPointsToPixels(buffer.values)

        val isSingleColor = dataSet.colors().size == 1

        if (isSingleColor) {
            renderPaint.color = dataSet.color()
        }

        // Each bar takes four consecutive values: left, top, right and bottom. That makes j/4 the
        // bar index, so j = 8 is the third bar.
        for (j in buffer.values.indices step 4) {
            val rightBound = j + 2
            val viewX = buffer.values[rightBound]

            if (!viewPortHandler.isInBoundsLeft(viewX)) continue
            // Bars left of the viewport are skipped. Drawing returns at the first bar whose left
            // edge lies past the right bound, so no later bar is drawn.
            if (!viewPortHandler.isInBoundsRight(buffer.values[j])) return

            if (!isSingleColor) {
                renderPaint.color = dataSet.colorAt(j / 4)
            }

            // 그라데이션, 하이라이트 된 막대기 부분 대신 동일하게 적용.
            dataSet.gradientColor()
            dataSet.isGradientEnabled()

            val rect = RectF(
                buffer.values[j],
                buffer.values[j + 1],
                buffer.values[rightBound],
                buffer.values[j + 3]
            )

            val path = createRoundedRectPath(rect, radius, radius)
            c.drawPath(path, renderPaint)
        }
    }

    companion object {
        /**
         * Builds a closed path with quadratic curves on the top two corners and square bottom
         * corners. Negative radii become 0, and each radius is capped at half the side it runs
         * along. For example, a rect 10 wide and 4 tall with radius 5 gets radiusX 5 and radiusY
         * 2, leaving straight top and side segments of length 0.
         */
        fun createRoundedRectPath(rect: RectF, rx: Float, ry: Float): Path {
            val top: Float = rect.top
            val left: Float = rect.left
            val right: Float = rect.right
            val bottom: Float = rect.bottom
            var radiusX = rx
            var radiusY = ry
            val path = Path()
            if (rx < 0f) radiusX = 0f
            if (ry < 0f) radiusY = 0f
            val width: Float = right - left
            val height: Float = bottom - top
            if (radiusX > width / 2) radiusX = width / 2
            if (radiusY > height / 2) radiusY = height / 2
            val widthMinusCorners = width - 2 * radiusX
            val heightMinusCorners = height - 2 * radiusY
            // The path starts on the right edge, radiusY below the top. It runs top-right curve,
            // top edge, top-left curve, left side, bottom, then right side.
            path.moveTo(right, top + radiusY)
            path.rQuadTo(0f, -radiusY, -radiusX, -radiusY) // top-right corner
            path.rLineTo(-widthMinusCorners, 0f)
            path.rQuadTo(-radiusX, 0f, -radiusX, radiusY) // top-left corner
            path.rLineTo(0f, heightMinusCorners)
            path.rLineTo(0f, radiusY)
            path.rLineTo(radiusX, 0f) // bottom-left corner
            path.rLineTo(widthMinusCorners, 0f)
            path.rLineTo(radiusX, 0f) // bottom-right corner
            path.rLineTo(0f, -radiusY)
            path.rLineTo(0f, -heightMinusCorners)
            path.close() //Given close, last lineTo can be removed.
            return path
        }
    }
}
