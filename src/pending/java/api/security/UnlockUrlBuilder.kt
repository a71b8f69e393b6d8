package api.security

import io.ktor.http.URLBuilder
import un.v0_2

/**
 * Serves as the block for url(...), applied to the builder holding the base URL.
 */
object UnlockUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(url: URLBuilder, it: URLBuilder) {
		v0_2.d(url, "/security/unlock")
	}
}
