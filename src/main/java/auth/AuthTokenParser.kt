/*
 * Extracts the segment between the first and last dots of the access token, decodes it with
 * KeyDecoder, and parses the result as JSON into an AuthTokenPayload.
 */
package auth

import app.common.util.defaultJson
import util.KeyDecoder

fun AuthToken.parsePayload(): AuthTokenPayload {
    if (accessToken.isEmpty()) {
        throw IllegalArgumentException("AuthToken.isValid(), access token is empty")
    }

    val start = accessToken.indexOfFirst { it == '.' } + 1
    val end = accessToken.indexOfLast { it == '.' }
    val payload = KeyDecoder.decode(accessToken.substring(start, end))
    return defaultJson().decodeFromString(AuthTokenPayload.serializer(), payload)
}
