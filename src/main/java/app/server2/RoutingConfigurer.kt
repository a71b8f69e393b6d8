/*
 * Installs the HTTP routes: static content described by a config object that StaticRouteConfigurer
 * fills in, plus the proposal list endpoint when the server has a repository.
 */
package app.server2

import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.server.http.content.staticFiles
import io.ktor.server.http.content.staticResources
import io.ktor.server.routing.Routing
import io.ktor.server.routing.route
import mo.o_2
import mo.q_2
import mo.s_2
import server.api.proposal.ProposalListRouteBlock
import java.io.File

internal class RoutingConfigurer(private val server: HttpServer) : (Routing) -> Unit {
    override fun invoke(r: Routing) {
        val webRoot = server.rootPath
        AppLogger.debug("webRoot : $webRoot")
        val routeConfig = o_2().apply {
            StaticRouteConfigurer(webRoot, server.routingListener).invoke(this)
        }
        // Field b fills the remote-path argument of both static calls, so it is the URL prefix
        // whichever branch runs.
        val packagePath = routeConfig.b

        // serve either bundled resources or a directory on disk
        if (routeConfig.d) {
            val resourcePath = routeConfig.c
            val packageName = routeConfig.a
            r.staticResources(packagePath, resourcePath, packageName, q_2(routeConfig))
        } else {
            val fileDirectory = File(routeConfig.c)
            val packageName = routeConfig.a
            r.staticFiles(packagePath, fileDirectory, packageName, s_2(routeConfig))
        }

        // Without a repository the server still starts and serves static content only; set
        // HttpServer.repository before startServer to get this endpoint.
        val proposalDependencies = server.repository
        if (proposalDependencies == null) {
            AppLogger.error("Route.getProposalList(), local repository must not be null")
        } else {
            r.route(
                "/v1/proposal/list",
                ProposalListRouteBlock(
                    proposalDependencies,
                    proposalDependencies.proposalRepositoryImpl,
                )
            )
        }

    }
}
