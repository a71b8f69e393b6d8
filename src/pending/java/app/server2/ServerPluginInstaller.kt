package app.server2

import co.c_2
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig

/**
 * ApplicationModule passes this as the configuration block for ContentNegotiation.
 */
internal object ServerPluginInstaller : (ContentNegotiationConfig) -> Unit {
    override fun invoke(c: ContentNegotiationConfig) {
        c_2.a(c, null, 3)
    }
}
