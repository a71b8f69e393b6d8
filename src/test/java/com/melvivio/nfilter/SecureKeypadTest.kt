package com.melvivio.nfilter

import android.app.Activity
import android.app.Application
import com.melvivio.NSaferJNI
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.Base64

// The secure keypad. Its literals are blanked, so it stops where a hidden string is needed;
// below its views, the keypad session encrypts the input with a key agreed with the keypad server,
// and the app decrypts it as its keypad listeners do.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureKeypadTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val server = NSaferJNI().N_GenerateKeypair(5, 2)
    private val serverKey = Base64.getEncoder().encodeToString(server[0]).toByteArray()

    @Test
    fun keypadStopsWhereItsHiddenStringsAreNeeded() {
        // The keypad's default highlight colour is a blanked literal.
        assertThrows(StringIndexOutOfBoundsException::class.java) { NFilter(activity) }
        // Its session start checks permissions whose names are blanked: it gives up with code 985.
        val config = KeypadConfig().apply { inputKey = serverKey; resourceMode = true }
        assertFalse(KeypadController(activity, config).initSecureSession())
        assertTrue(activity.isFinishing)
        assertEquals(985, shadowOf(activity).resultIntent.getIntExtra("", 0))
    }

    @Test
    fun inputEncryptedByTheKeypadSessionIsDecryptedByTheApp() {
        val session = CryptoHelper(activity)
        session.input = session.crypto.nativeLib.N_Base64Decode(String(serverKey))
        session.refreshKeys()

        val to = NFilterTO().apply { payload = NFilterUtils.encrypt("4821".toByteArray()); length = 4 }
        assertEquals("4821", String(NFilterUtils.getInstance().decrypt(to.payload)))

        // The keypad server reaches the same session key from the keypad's public key.
        val keypadKey = Base64.getDecoder().decode(session.keysToString())
        assertArrayEquals(session.crypto.encodedKey, NSaferJNI().N_DeriveKey(5, 2, keypadKey, server[1]))
    }

    @Test
    fun theServerKeyIsReadFromItsElementInAKeyPage() {
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/key.xml") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("<key><a>${String(serverKey)}</a></key>".toByteArray()) }
        }
        page.start()
        val session = CryptoHelper(activity)
        val loaded = session.loadBase64Result("http://127.0.0.1:${page.address.port}/key.xml")
        page.stop(0)
        assertTrue(loaded)
        assertArrayEquals(server[0], session.input)
    }

    @Test
    fun theKeypadGridIsLaidOutForAnApplicationContext() {
        val grid = ScreenGridLayout(RuntimeEnvironment.getApplication())
        assertEquals(activity.resources.displayMetrics.densityDpi, grid.densityDpi)
    }

    @Test
    fun aHeldDeleteKeyRepeatsWithAPauseBetweenDeletions() {
        var deletions = 0
        val keypad = object : KeypadController(activity, KeypadConfig().apply { resourceMode = true }) {
            override fun onPause() { deletions++ }
        }
        val looper = shadowOf(activity.mainLooper)
        looper.idle()
        LongPressListener(keypad).onLongClick(null)
        looper.runOneTask()
        // The next deletion waits, so the main thread is free to take the key's release.
        val nextDeletionWaits = looper.isIdle && keypad.messageHandler.hasMessages(0)
        keypad.messageHandler.removeMessages(0)
        assertEquals(1, deletions)
        assertTrue(nextDeletionWaits)
    }

    @Test
    fun deletingAKeyKeepsEveryKeyTypedBeforeIt() {
        // Granted the permission it checks (its name blanked too), the keypad starts its session.
        shadowOf(activity.application).grantPermissions("")
        val keypad = KeypadView3(activity, KeypadConfig().apply { inputKey = serverKey; resourceMode = true; maxLength = 8 })
        assertTrue(keypad.initSecureSession())
        // Three keys typed, each leaving its entry; deleting one leaves the first two.
        listOf("a", "b", "c").forEachIndexed { i, key -> keypad.history[i] = key }
        keypad.length = 2
        keypad.onPause()
        assertEquals("ab", String(keypad.config.inputBytes))
    }

    @Test
    fun keysTypedAfterTheKeypadIsReshuffledAreSummedUpAlone() {
        shadowOf(activity.application).grantPermissions("")
        val summaries = mutableListOf<String>()
        val keypad = KeypadView(activity, KeypadConfig().apply {
            inputKey = serverKey; resourceMode = true; maxLength = 8; clickListener = NFilterOnClickListener { summaries += it.summary }
        })
        assertTrue(keypad.initSecureSession())
        keypad.registerListener()
        // Its key buttons, which its layout (its names blanked) would give.
        for (i in 0 until 10) keypad.buttons[i] = android.widget.ImageButton(activity)
        // Three keys typed, the keys laid out afresh, and one more typed: the summary masks that one alone.
        val order = IntArray(10) { it }
        val key = android.view.View(activity).apply { tag = 3 }
        repeat(3) { KeypadView.handleTouch(keypad, key, order) }
        KeypadView.layoutKeys(keypad, order)
        KeypadView.handleTouch(keypad, key, order)
        assertEquals(1, summaries.last().length)
    }
}
