/*
 * Starts the local HTTP server behind the web view. It attaches the local API repository and then
 * retries once per second until startServer returns a non-null server.
 */
package app.webview

import app.server2.startServer
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.delay

suspend fun ResourceServerViewModel.startStaticServer() {
    val viewModel = this
    try {
        // The repository is set before the first start attempt.
        viewModel.httpServer.repository = viewModel.localApiRepository
        // retry every second until the server has started
        while (true) {
            val server = viewModel.httpServer.startServer()
            if (server != null) {
                return
            }
            delay(1000)
        }
    } catch (e: Exception) {
        AppLogger.error("MainActivityViewModel, startStaticServer()", e)
    }
}
