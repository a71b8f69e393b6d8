package androidx.compose.ui.platform

import com.heenam.torberio.Engine

/**
 * The app's one scraping engine, under the name the minified build gave its holder: set at start
 * (LibInitializer) or after onboarding and restore, read by the Torberio jobs.
 */
object t1_2 {
    @JvmField
    var a: Engine? = null
}
