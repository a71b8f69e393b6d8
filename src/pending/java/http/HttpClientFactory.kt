package http

import io.ktor.client.HttpClient
import http.HttpClientConfig

internal object HttpClientFactory {

    /**
     * Every call creates a new HttpClient; nothing is cached or shared.
     */
    fun getHttpClient(
        config: HttpClientConfig<*>.() -> Unit = EmptyConfigBlock
    ): HttpClient = HttpClient(`in`.a_2) {
        config(this)
    }

}
