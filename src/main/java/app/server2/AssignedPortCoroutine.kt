/*
 * Returns the engine's actual bound port, else the first configured port.
 */
package app.server2

internal suspend fun HttpServer.getAssignedPort(): Int {
    val e = engine ?: return ports.first()
    return e.resolvedConnectors()?.firstOrNull()?.port ?: ports.first()
}
