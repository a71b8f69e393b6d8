/*
 * Pairs a request with the handler that receives its successful result.
 */
package torberio.auth

import app.api.TorberioRequest

data class TorberioJob(
    val request: TorberioRequest,
    val handler: TorberioResponseHandler,
)
