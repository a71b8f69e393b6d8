package http

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Content negotiation config: JSON with the default content type.
 */
internal object ContentNegotiationConfig : (ContentNegotiation.Config) -> Unit {
    override fun invoke(p1: ContentNegotiation.Config) {
        // Registers JSON for application/json only; other content types are not converted by this
        // registration.
        p1.json(Json(builderAction = JsonConfig))
    }
}
