/*
 * Registers kotlinx JSON with content negotiation so routes can receive and respond with
 * serializable objects.
 */
package app.server2

import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig

internal object ServerPluginInstaller : (ContentNegotiationConfig) -> Unit {
    override fun invoke(c: ContentNegotiationConfig) {
        c.json()
    }
}
