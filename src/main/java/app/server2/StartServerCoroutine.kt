/*
 * Starts the server without blocking: picks a port, builds the engine, stores it on the server and
 * starts it. It returns null when the server is already ready, when no port binds or when startup
 * throws.
 */
package app.server2

import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.server.engine.ApplicationEngine
import java.io.IOException
import java.net.ServerSocket

internal fun HttpServer.startServer(): ApplicationEngine? {
    if (isReady()) {
        AppLogger.info("Server already started")
        return null
    }

    // Example: ports [8080, 8081] with 8080 busy gives 8081; with both busy it gives null; the
    // default [0] probes an ephemeral port and passes 0 on.
    val assignedPort = if (ports.isNotEmpty()) {
        // first candidate port that can currently be bound
        ports.firstNotNullOfOrNull { port ->
            try {
                ServerSocket(port).close()
                port
            } catch (ignore: IOException) {
                null
            }
        }
    } else {
        AppLogger.info("HttpServer start(), initial port list is empty, so random port number will be assigned")
        0
    }

    return if (assignedPort == null) {
        AppLogger.error("HttpServer start, cannot start server, since no available port found")
        null
    } else {
        try {
            AppLogger.debug("HttpServer start(), port : $assignedPort")

            createEngine(assignedPort).apply {
                // Stored before start so getAssignedPort can read the real bound port.
                engine = this
                start(wait = false)
            }.also {
                AppLogger.info("HttpServer start() succeeded")
            }
        } catch (e: Exception) {
            AppLogger.error("HttpServer start, cannot start server", e)
            null
        }
    }
}
