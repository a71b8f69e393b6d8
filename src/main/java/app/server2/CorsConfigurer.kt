/*
 * Configures CORS so browser pages from localhost on the server's own ports may call it with
 * OPTIONS, GET or POST.
 */
package app.server2

import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.server.plugins.cors.CORSConfig

internal class CorsConfigurer(private val server: HttpServer) : (CORSConfig) -> Unit {
    override fun invoke(p: CORSConfig) {
        with(p) {
            allowMethod(HttpMethod.Options)
            allowMethod(HttpMethod.Get)
            allowMethod(HttpMethod.Post)

            allowHeader(HttpHeaders.ContentType)
            allowHeader(HttpHeaders.AccessControlAllowOrigin)

            // allow plain http origins from localhost on every configured port
            server.ports.forEach {
                val originHost = "localhost:$it"
                val schemes = listOf("http")
                val subDomains = emptyList<String>()
                allowHost(originHost, schemes, subDomains)
            }
        }
    }
}
