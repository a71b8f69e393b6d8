package io.teltadex.myd

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The start command (README): `mvn -q test -Dtest=StartApp [-Dmyd.start.seconds=20]`. Starts the
 * stand-in server, then the app from its manifest, lets it run its startup and prints what the
 * screen shows; the picture goes to target/start.png. Not part of the test run (surefire's default
 * names leave it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppStart.launch()
        AppStart.run(1000L * System.getProperty("myd.start.seconds", "15").toLong())
        println(AppStart.dump(activity))
        runCatching { AppStart.png(activity, File("target/start.png")) }
            .onSuccess { println("picture: target/start.png") }
            .onFailure { println("no picture: $it") }
    }

    companion object {
        private var server: StandInServer? = null

        // Before the application is made, so the app's first setting reads already find the server.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer(port = 0).start()
            println("stand-in server: ${server!!.baseUrl}")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }
}
