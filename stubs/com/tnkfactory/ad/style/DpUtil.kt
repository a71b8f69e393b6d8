// Stand-in for the TNK SDK's DpUtil: dp to pixels on this screen.
package com.tnkfactory.ad.style

import android.content.res.Resources

object DpUtil {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
