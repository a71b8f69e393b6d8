package app.server2

import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Tells the collectors that the server is ready (started, with its routes in place).
 */
internal suspend fun MutableStateFlow<ServerStatus?>.broadcastStatus(server: HttpServer) {
    AppLogger.info("HttpServer ready, port : ${server.getAssignedPort()}")
    emit(ServerStatus.Started)
}

/**
 * Suspends until the server is ready and gives the port it listens on.
 */
internal suspend fun HttpServer.awaitPort(): Int {
    getStatusFlow().first { it != null }
    return getAssignedPort()
}

// The flow holds Started only once the server is ready (see broadcastStatus).
internal val ServerStatus.ready: Boolean get() = this == ServerStatus.Started
