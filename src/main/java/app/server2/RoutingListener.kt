package app.server2

/**
 * Told the route path once the static routes are configured; HttpServer counts that as
 * RoutingCompleted.
 */
interface RoutingListener {
    fun onCompleted(routePath: String)
}
