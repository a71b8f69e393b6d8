/*
 * Client set-up that installs header-level logging and 30-second timeouts, without content
 * negotiation.
 */
package http

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.Logging

internal object DefaultClientConfig : (HttpClientConfig<*>) -> Unit {
    override fun invoke(p1: HttpClientConfig<*>) {
        p1.install(Logging, ContentHeadersConfig)
        p1.install(HttpTimeout, TimeoutConfig)
    }
}
