package app.server2

import com.google.android.gms.internal.measurement.z5_2
import io.ktor.server.engine.ApplicationEngine
import java.io.IOException
import java.net.ServerSocket

internal fun HttpServer.startServer(): ApplicationEngine? {
    // Ready means both Started and RoutingCompleted were seen. A second start then returns null.
    if (isReady()) {
        z5_2.f("Server already started")
        return null
    }

    val assignedPort = if (ports.isNotEmpty()) {
        // first candidate port that can currently be bound
        ports.firstNotNullOfOrNull { port ->
            try {
                // This is a probe bind. For example, ports [8080, 8081] with 8080 busy yield 8081.
                ServerSocket(port).close()
                port
            } catch (ignore: IOException) {
                null
            }
        }
    } else {
        z5_2.f("HttpServer start(), initial port list is empty, so random port number will be assigned")
        // Port 0 lets the OS choose a free port, which getAssignedPort reports later.
        0
    }

    return if (assignedPort == null) {
        z5_2.d("HttpServer start, cannot start server, since no available port found")
        null
    } else {
        try {
            z5_2.c("HttpServer start(), port : $assignedPort")

            createEngine(assignedPort).apply {
                // The engine is stored before start, so getAssignedPort can read its connectors.
                engine = this
                start(wait = false)
            }.also {
                z5_2.f("HttpServer start() succeeded")
            }
        } catch (e: Exception) {
            z5_2.d("HttpServer start, cannot start server", e)
            null
        }
    }
}
