package app.http

import kotlin.reflect.typeOf
import to.f_2
import un.g0_2
import content.h_2

/**
 * An empty predicate list always yields false.
 */
fun matchesAnyHeaderPredicate(header: String, headerPredicates: List<String.() -> Boolean>): Boolean {
    for (check in headerPredicates) {
        if (header.check()) return true
    }
    return false
}

fun addDefaultPort(origin: String, numberRegex: Regex): String {
    // Literal "null" and "*" origins pass through unchanged.
    if (origin == "null" || origin == "*") return origin
    return buildString(origin.length) {
        append(origin)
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

suspend fun encodeBody(call: do_.b_2) {
    val body: Any = g0_2.o
    // Records the response type unless the body is already outgoing content or raw bytes
    if (body !is h_2 && body !is ByteArray) {
        val kType = typeOf<g0_2>()
        f_2.a(call.d(), fp.b_2.a(g0_2::class, r00.u_2.e(kType), kType))
    }
    call.d().c().b(call, body)
}
