package http

import io.ktor.client.HttpClientConfig

/**
 * Default client configuration that changes nothing.
 */
internal object EmptyConfigBlock : (HttpClientConfig<*>) -> Unit {
    /**
     * Empty body, so the client keeps the builder's starting defaults.
     */
    override fun invoke(p1: HttpClientConfig<*>) {}

    /** This block, for callers that ask for the default set-up by name. */
    val DEFAULT: (HttpClientConfig<*>) -> Unit get() = this
}
