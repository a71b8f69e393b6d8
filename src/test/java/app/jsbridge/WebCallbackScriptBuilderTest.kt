package app.jsbridge

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The answer to an odm_* message goes back to the page as a call of its web callback.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebCallbackScriptBuilderTest {
    @Test
    fun callbackScriptQuotesEachArgumentAsJavaScriptString() {
        val script = WebCallbackScriptBuilder.buildCallbackScript("odm_push_setting", "7", "{\"a\":\"x\u2028y\"}")
        assertEquals(
            "invoke_odmpass_web_callback(\"odm_push_setting\", \"7\" ,\"{\\\"a\\\":\\\"x\\u2028y\\\"}\")",
            script
        )
    }
}
