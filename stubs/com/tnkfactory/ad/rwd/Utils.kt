// Stand-in for the TNK SDK's targeting check: the stand-in ads carry no targeting, so each one passes.
package com.tnkfactory.ad.rwd

import android.content.Context
import com.tnkfactory.ad.off.data.AdListVo

object Utils {
    fun checkTargeting(context: Context, ad: AdListVo): Boolean = true
}
