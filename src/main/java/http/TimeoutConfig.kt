/*
 * Gives request, socket and connect timeouts the same limit of 30000 ms, which is 30 seconds.
 */
package http

import io.ktor.client.plugins.HttpTimeout

internal object TimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(p1: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // This one value feeds all three limits, so changing it moves them together.
        val maxTimeout = 30000L
        p1.requestTimeoutMillis = maxTimeout
        p1.socketTimeoutMillis = maxTimeout
        p1.connectTimeoutMillis = maxTimeout
    }
}
