/*
 * Holds the protobuf content type and builds clients that add JSON negotiation, header-level
 * logging and 30-second timeouts on top of the OkHttp engine.
 */
package http

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType

internal object HttpClientProvider {

    val xProtobufContentType =
        ContentType("application", "x-protobuf")

    fun createClient() = HttpClientFactory.createHttpClient {
        install(ContentNegotiation, ContentNegotiationConfig)
        install(Logging, DefaultHeadersConfig)
        install(HttpTimeout, TimeoutSettingsConfig)
    }
}
