/*
 * Runs the React Native component registered as "scraping" in its own activity, through the
 * default delegate.
 */
package io.teltadex.myd.scraping

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultReactActivityDelegate

/**
 * Hosts the "scraping" React Native component.
 */
class ScrapingReactActivity : ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getMainComponentName(): String = "scraping"

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // Uses the same component name as getMainComponentName. The false argument is the
        // delegate's fabricEnabled flag.
        return DefaultReactActivityDelegate(this, "scraping", false)
    }
}
