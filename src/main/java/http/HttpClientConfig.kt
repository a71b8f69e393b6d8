package http

/**
 * Client set-ups that callers hand to HttpClientFactory.createHttpClient: the object itself keeps
 * the defaults; OPEN_API adds header logging and timeouts (its bodies are raw protobuf bytes, so no
 * content negotiation).
 */
internal object HttpClientConfig : (io.ktor.client.HttpClientConfig<*>) -> Unit by EmptyConfigBlock {
    val OPEN_API: (io.ktor.client.HttpClientConfig<*>) -> Unit = DefaultClientConfig
}
