package app.common.util

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The token job keeps its key pair as Base58 text and decodes it before signing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Base58Test {
    @Test
    fun keyBytesSurviveBase58RoundTrip() {
        assertEquals("2NEpo7TZRRrLZSi2U", Base58.encodeBase58("Hello World!".toByteArray()))
        val key = byteArrayOf(0, 0, 1, 2, -1, 127)
        val text = Base58.encodeBase58(key)
        assertEquals("11", text.take(2))
        assertArrayEquals(key, Base58.decodeBase58(text))
    }
}
