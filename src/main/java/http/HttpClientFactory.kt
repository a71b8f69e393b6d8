/*
 * Builds Ktor clients on the OkHttp engine and applies the caller's set-up block, which by default
 * changes nothing.
 */
package http

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.HttpClientConfig

internal object HttpClientFactory {

    fun createHttpClient(
        config: HttpClientConfig<*>.() -> Unit = EmptyConfigBlock
    ): HttpClient = HttpClient(OkHttp) {
        config(this)
    }

}
