package io.teltadex.myd.scraping

import android.os.Bundle
import com.facebook.react.ReactActivity
import ya.r_2

/**
 * Hosts the "scraping" React Native component.
 */
class ScrapingReactActivity : ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Must match the component name passed to bb.a_2 below; both are "scraping".
     */
    override fun r(): String = "scraping"

    override fun q(): r_2 {
        return bb.a_2(this, "scraping", false)
    }
}
