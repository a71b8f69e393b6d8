/*
 * Draws MPAndroidChart bars with rounded corners by overriding BarChartRenderer.drawDataSet. It
 * fills the inherited bar buffer for the data set and converts it to pixels. It then walks the
 * buffer four floats per bar (left, top, right, bottom), skipping bars left of the viewport and
 * stopping at the first bar past its right edge. Each visible bar gets an optional full-height
 * shadow and a body that is rounded when cornerRadius is positive. Only multi-colour sets use
 * per-bar colours and the one-sided rounding chosen by topRoundMode and bottomRoundMode.
 */
package chart.bar

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 圆角柱状图渲染器
 * 支持圆角+阴影效果
 *
 * AIDEV-NOTE: 基于MPAndroidChart BarChartRenderer扩展，添加RoundRect绘制支持
 */
class RoundedBarRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * 圆角半径（单位：像素）
     */
    var cornerRadius = 5f

    /**
     * 为0时所有柱子四角均为圆角
     */
    var topRoundMode = 0

    /**
     * 为0时所有柱子四角均为圆角；与topRoundMode均非0时，首个柱子仅左侧圆角，其余仅右侧圆角
     */
    var bottomRoundMode = 0

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)

        // 初始化画笔
        mShadowPaint.color = dataSet.barShadowColor

        // phaseY, together with phaseX below, scales the bars while the chart animator runs.
        val phaseY = mAnimator.phaseY

        // 获取bar buffer
        val barBuffers = mBarBuffers ?: return
        // There is one buffer per data set, so index selects this set's buffer. If mBarBuffers is
        // still null, the line above returns without drawing anything.
        val buffer = barBuffers[index]

        // 设置buffer参数
        buffer.setPhases(mAnimator.phaseX, phaseY)
        buffer.setBarWidth(mChart.barData.barWidth)

        mChart.isInverted(dataSet.axisDependency)

        // 不反转坐标
        buffer.setInverted(false)

        // feed writes four floats per entry in value space, and the next step converts them in
        // place.
        buffer.feed(dataSet)

        // After this call every comparison and draw below works in pixels.
        trans.pointValuesToPixel(buffer.buffer)

        // 绘制逻辑
        val isMultiColor = dataSet.colors.size > 1

        // The colour count picks the branch. Only the multi-colour branch sets a colour per bar
        // and applies the corner modes.
        if (isMultiColor) {
            // 多色柱状图
            var j = 0
            while (j < buffer.buffer.size) {
                // The bar lies wholly left of the content area when its right edge is out of
                // bounds. Stepping by 4 keeps j on the start of the next bar.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    j += 4
                    continue
                }

                // Later bars in the buffer lie further right, so once one bar starts past the
                // right bound the rest are skipped by breaking.
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break

                if (mChart.isDrawBarShadowEnabled) {
                    val contentRect = mViewPortHandler.contentRect

                    // 背景阴影（圆角）
                    if (cornerRadius > 0) {
                        // The shadow covers the bar's horizontal extent over the full content
                        // height, from contentRect top to bottom.
                        val rectF = RectF(
                            buffer.buffer[j],
                            contentRect.top,
                            buffer.buffer[j + 2],
                            contentRect.bottom
                        )
                        c.drawRoundRect(rectF, cornerRadius, cornerRadius, mShadowPaint)
                    } else {
                        c.drawRect(
                            buffer.buffer[j],
                            contentRect.top,
                            buffer.buffer[j + 2],
                            contentRect.bottom,
                            mShadowPaint
                        )
                    }
                }

                // j / 4 is the bar's position in the buffer, so j = 8 selects the colour for the
                // third bar.
                mRenderPaint.color = dataSet.getColor(j / 4)

                // 数据柱（圆角）
                if (cornerRadius > 0) {
                    // 创建圆角Path
                    val path = Path()
                    // The eight floats are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners. Either mode being 0 rounds all four
                    // corners. Only when both are non-zero does the first/rest split apply: with
                    // both set to 1, the bar at j = 0 is rounded on the left and every later bar
                    // on the right.
                    val radii = when {
                        topRoundMode == 0 -> floatArrayOf(
                            cornerRadius, cornerRadius,  // 左上
                            cornerRadius, cornerRadius,  // 右上
                            cornerRadius, cornerRadius,  // 右下
                            cornerRadius, cornerRadius   // 左下
                        )
                        bottomRoundMode == 0 -> floatArrayOf(
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius
                        )
                        else -> {
                            // 首个柱子仅左侧圆角，其余仅右侧圆角
                            if (j == 0) {
                                floatArrayOf(
                                    cornerRadius, cornerRadius,  // 左上圆角
                                    0f, 0f,
                                    0f, 0f,
                                    cornerRadius, cornerRadius   // 左下圆角
                                )
                            } else {
                                floatArrayOf(
                                    0f, 0f,  // 左上无圆角
                                    cornerRadius, cornerRadius,
                                    cornerRadius, cornerRadius,
                                    0f, 0f  // 左下无圆角
                                )
                            }
                        }
                    }

                    // A Path is used because drawRoundRect takes one radius for all corners, while
                    // addRoundRect accepts a radius for each corner.
                    path.addRoundRect(
                        RectF(
                            buffer.buffer[j],
                            buffer.buffer[j + 1],
                            buffer.buffer[j + 2],
                            buffer.buffer[j + 3]
                        ),
                        radii,
                        Path.Direction.CW
                    )
                    c.drawPath(path, mRenderPaint)
                } else {
                    // 无圆角（降级为直角矩形）
                    c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mRenderPaint
                    )
                }

                j += 4
            }
        } else {
            // 单色柱状图
            mRenderPaint.color = dataSet.color

            var j = 0
            while (j < buffer.buffer.size) {
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    j += 4
                    continue
                }

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break

                if (mChart.isDrawBarShadowEnabled) {
                    val contentRect = mViewPortHandler.contentRect

                    if (cornerRadius > 0) {
                        val rectF = RectF(
                            buffer.buffer[j],
                            contentRect.top,
                            buffer.buffer[j + 2],
                            contentRect.bottom
                        )
                        c.drawRoundRect(rectF, cornerRadius, cornerRadius, mShadowPaint)
                    } else {
                        c.drawRect(
                            buffer.buffer[j],
                            contentRect.top,
                            buffer.buffer[j + 2],
                            contentRect.bottom,
                            mShadowPaint
                        )
                    }
                }

                // 数据柱（圆角）
                if (cornerRadius > 0) {
                    // Single-colour bars always round all four corners; topRoundMode and
                    // bottomRoundMode are not read in this branch.
                    val rectF = RectF(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3]
                    )
                    c.drawRoundRect(rectF, cornerRadius, cornerRadius, mRenderPaint)
                } else {
                    c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mRenderPaint
                    )
                }

                // Advancing by 4 moves to the next bar's left coordinate.
                j += 4
            }
        }
    }

}
