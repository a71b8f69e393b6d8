package app.server2

import mo.o_2

/**
 * Points the static route at the downloaded web bundle on disk: every path under "/" is served
 * from webRoot, and a path that is no file falls back to index.html, the page that routes inside
 * the web front.
 */
internal class StaticRouteConfigurer(
    private val webRoot: String,
    private val listener: RoutingListener,
) : (o_2) -> Unit {
    override fun invoke(config: o_2) {
        config.a = "index.html"
        config.b = "/"
        config.c = webRoot
        config.d = false
        listener.onCompleted(config.b)
    }
}
