/*
 * Builds the Ktor module that createEngine hands to the embedded server: it installs CORS and JSON
 * content negotiation, subscribes lifecycle handlers that report to the owning HttpServer, then
 * installs the routes.
 */
package app.server2

import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationStarted
import io.ktor.server.application.ApplicationStopped
import io.ktor.server.application.install
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.cors.routing.CORS
import io.ktor.server.routing.routing

internal class ApplicationModule(private val server: HttpServer) : (Application) -> Unit {
    override fun invoke(a: Application) {
        val serverPluginInstaller = ServerPluginInstaller

        with(a) {
            install(CORS, CorsConfigurer(server))
            install(ContentNegotiation, serverPluginInstaller)

            val e = environment.monitor
            e.subscribe(ApplicationStarted,
                StartedHandler(server),
            )
            // The stop handler gets the event monitor itself so it can call unsubscribe on the
            // same bus it was registered with.
            e.subscribe(ApplicationStopped,
                StoppedHandler(e, server),
            )

            routing(RoutingConfigurer(server))
        }

    }
}
