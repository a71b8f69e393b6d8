package mo

import io.ktor.server.http.content.StaticContentConfig
import java.net.URL

/**
 * Static content set-up for bundled resources: a path that names no resource gets the index file.
 */
class q_2(private val config: o_2) : (StaticContentConfig<URL>) -> Unit {
    override fun invoke(p: StaticContentConfig<URL>) {
        p.default(config.a)
    }
}
