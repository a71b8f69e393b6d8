/*
 * These are Ktor server helpers: one matches a header against predicate lambdas, one appends a
 * scheme's default port to an origin, and one sends an OK status through the response pipeline.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.http

import kotlin.reflect.typeOf
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.reflect.typeInfo
import io.ktor.http.HttpStatusCode as g0_2
import io.ktor.http.content.OutgoingContent as h_2

fun matchesAnyHeaderPredicate(header: String, headerPredicates: List<String.() -> Boolean>): Boolean {
    for (check in headerPredicates) {
        // Stops at the first predicate that holds, and an empty list yields false.
        if (header.check()) return true
    }
    return false
}

fun addDefaultPort(origin: String, numberRegex: Regex): String {
    if (origin == "null" || origin == "*") return origin
    return buildString(origin.length) {
        append(origin)
        // When numberRegex rejects the text after the last colon, only http and https get a port,
        // and other schemes pass through unchanged.
        if (!numberRegex.matches(origin.substringAfterLast(":", ""))) {
            val scheme = origin.substringBefore(':')
            val port = when (scheme) {
                "http" -> "80"
                "https" -> "443"
                else -> null
            }
            if (port != null) append(":$port")
        }
    }
}

suspend fun encodeBody(call: ApplicationCall) {
    val body: Any = g0_2.OK
    // Records the response type unless the body is already outgoing content or raw bytes
    if (body !is h_2 && body !is ByteArray) {
        val kType = typeOf<g0_2>()
        call.response.responseType = typeInfo<g0_2>()
    }
    // This runs after responseType is set, so the pipeline sees the recorded type.
    call.response.pipeline.execute(call, body)
}
