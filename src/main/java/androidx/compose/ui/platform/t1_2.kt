package androidx.compose.ui.platform

import com.heenam.torberio.Engine

/**
 * Holds the scraping engine once it is configured; null until then.
 */
object t1_2 {
    @JvmField
    var a: Engine? = null
}
