package http

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import protobuf.ProtobufConverter

/**
 * Logging plugin config: default logger, header level.
 */
internal object ContentHeadersConfig : (Logging.Config) -> Unit {
    /**
     * Used by DefaultClientConfig; HttpClientProvider uses the identical DefaultHeadersConfig, so
     * changes here do not reach it.
     */
    override fun invoke(p1: Logging.Config) {
        p1.logger = Logger.DEFAULT
        // Results are not used.
        HttpClientProvider.xProtobufContentType
        ProtobufConverter()
        p1.level = LogLevel.HEADERS
    }
}
