/*
 * Runs on ApplicationStarted and records Started, which together with RoutingCompleted makes the
 * server ready.
 */
package app.server2

import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.server.application.Application

internal class StartedHandler(private val server: HttpServer) : (Application) -> Unit {
    override fun invoke(a: Application) {
        AppLogger.info("HttpServer Started")
        server.updateStatus(ServerStatus.Started)
    }
}
