/*
 * Sets the request path to the info endpoint and replaces any path the URL already has.
 */
package app.statistics2

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object UserInfoUrlInit : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.encodedPath = "/connection/info"
    }
}
