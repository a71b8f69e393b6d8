package com.melvivio.nfilter

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The character keypad screen reads its launching intent once it is created.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NFilterCharTest {
    @Test
    fun anIntentWithoutAMaximumLengthIsReadToItsEndWithTheDefaultLength() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NFilterChar::class.java)
        val screen = Robolectric.buildActivity(NFilterChar::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(64, screen.maxInputLength)
        // The last text extras are read after the maximum length: absent, they read as empty.
        assertEquals("", screen.titleText)
        assertEquals("", screen.themeColor)
    }
}
