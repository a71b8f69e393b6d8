/*
 * Smoothly scrolls a NestedScrollView to x 0, y offsetY by passing deltas; for example, scrollY
 * 300 and offsetY 100 gives -200.
 */
package app.transaction.detail

import androidx.core.widget.NestedScrollView

class ScrollOffsetRunnable(private val scrollView: NestedScrollView, private val offsetY: Int) : Runnable {

    override fun run() {
        scrollView.smoothScrollBy(
            0 - scrollView.scrollX,
            offsetY - scrollView.scrollY
        )
    }
}
