package app.server2

import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.server.cio.CIO
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.EngineConnectorBuilder
import io.ktor.server.engine.EngineConnectorConfig
import io.ktor.server.engine.embeddedServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import proposal2.ProposalDependencies
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext

class HttpServer(
    val rootPath: String,
    val ports: List<Int> = listOf(0),
) {
    var engine: ApplicationEngine? = null
    /**
     * Must be set before the engine starts, because the routing setup reads it to decide whether
     * to add the proposal list route.
     */
    var repository: ProposalDependencies? = null
    /**
     * SupervisorJob keeps one failed broadcast from cancelling later ones.
     */
    private val scope = CoroutineScope(context = Dispatchers.Default + SupervisorJob())
    /**
     * A set, so a status reported twice is stored once.
     */
    private val statuses = LinkedHashSet<ServerStatus>()
    private val statusFlow = MutableStateFlow<ServerStatus?>(null)
    internal fun getStatusFlow() = statusFlow
    val routingListener = object : RoutingListener {
        override fun onCompleted(routePath: String) {
            AppLogger.debug("HttpServer onCompleted(), routePath : $routePath ")
            updateStatus(ServerStatus.RoutingCompleted)
        }
    }

    internal fun createEngine(port: Int): CIOApplicationEngine {
        val factory = CIO
        val module = ApplicationModule(this)
        val canonicalPath = File(".").canonicalPath

        val watchPaths = listOf(canonicalPath)
        val configure = ServerConfigurer
        val parentCoroutineContext = EmptyCoroutineContext
        val connectors = arrayOf<EngineConnectorConfig>(
            EngineConnectorBuilder().apply {
                this.port = port
                this.host = "127.0.0.1"
            }
        )

        return GlobalScope.embeddedServer(
            factory,
            *connectors,
            watchPaths = watchPaths,
            parentCoroutineContext = parentCoroutineContext,
            configure = configure,
            module = module,
        )
    }

    internal fun updateStatus(status: ServerStatus) {
        if (ServerStatus.Stopped == status) {
            statuses.clear()
        } else {
            statuses.add(status)
        }

        // Called again while already ready, for example by a second RoutingCompleted, this
        // launches another broadcast.
        if (isReady()) {
            scope.launch {
                statusFlow.broadcastStatus(this@HttpServer)
            }
        }
    }

    fun isReady(): Boolean {
        val result = statuses.run {
            AppLogger.debug("HttpServer serverReadyStatusSet : $statuses")
            contains(ServerStatus.Started) && contains(ServerStatus.RoutingCompleted)
        }
        return result
    }
}
