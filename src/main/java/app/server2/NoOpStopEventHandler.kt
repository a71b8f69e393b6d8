/*
 * Stop-event handler that accepts the application and does nothing.
 */
package app.server2

import io.ktor.server.application.Application

internal object NoOpStopEventHandler : (Application) -> Unit {
    override fun invoke(a: Application) {
        // nothing to do
    }
}
