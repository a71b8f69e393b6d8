package http

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON settings used by content negotiation.
 */
internal object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.prettyPrint = true
        // Unknown server fields are skipped instead of failing decoding.
        p1.ignoreUnknownKeys = true
        // Fields equal to their defaults are still written.
        p1.encodeDefaults = true
    }
}
