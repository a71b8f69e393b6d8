/*
 * Sets SO_REUSEADDR so a restart can rebind a recently closed port.
 */
package app.server2

import io.ktor.server.cio.CIOApplicationEngine

internal object ServerConfigurer : (CIOApplicationEngine.Configuration) -> Unit {
    override fun invoke(b: CIOApplicationEngine.Configuration) {
        b.reuseAddress = true
    }
}
