package torberio.auth

import app.api.TorberioRequest

/**
 * Receives a job's request and the engine's result string when the job succeeds.
 */
fun interface TorberioResponseHandler {
    fun handle(request: TorberioRequest, response: String)
}
