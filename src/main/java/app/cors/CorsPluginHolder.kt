@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cors

import io.ktor.server.application.createRouteScopedPlugin
import io.ktor.server.plugins.cors.CORSConfig
import io.ktor.server.plugins.cors.buildPlugin

/**
 * Route-scoped "CORS" plugin built from a fresh [CORSConfig].
 */
val corsPlugin = createRouteScopedPlugin(
    "CORS",
    { CORSConfig() },
) { buildPlugin() }
