package app.analytics

import android.content.Context

object DimenUtils {
    /**
     * dp to pixels at the screen's density, e.g. 10 dp at density 3.0 gives 30.0.
     */
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    /**
     * dpToPx rounded to whole pixels.
     */
    fun dpToPixels(context: Context, dp: Int): Int = Math.round(dpToPx(context, dp))
}
