/*
 * Appends "/security/unlock" to a request URL when passed as a Ktor url block.
 */
package api.security

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments

object UnlockUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(url: URLBuilder, it: URLBuilder) {
		url.appendPathSegments("/security/unlock")
	}
}
