/*
 * Runs on ApplicationStopped: it logs, calls unsubscribe on the event bus for both lifecycle
 * events with the no-op handlers, then records Stopped. Recording Stopped clears every status, so
 * isReady turns false.
 */
package app.server2

import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.events.Events
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationStarted
import io.ktor.server.application.ApplicationStopped

internal class StoppedHandler(
    private val eventBus: Events,
    private val server: HttpServer,
) : (Application) -> Unit {
    override fun invoke(a: Application) {
        AppLogger.info("HttpServer Stopped")
        eventBus.unsubscribe(ApplicationStarted, NoOpEventHandler)
        eventBus.unsubscribe(ApplicationStopped, NoOpStopEventHandler)
        server.updateStatus(ServerStatus.Stopped)
    }
}
