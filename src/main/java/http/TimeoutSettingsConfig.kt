/*
 * Sets request, socket and connect timeouts to 30000 ms each, using three separate literals.
 */
package http

import io.ktor.client.plugins.HttpTimeout

/**
 * Timeout-settings plugin config.
 */
internal object TimeoutSettingsConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(p1: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // Each literal stands alone, so changing one limit leaves the other two as they are.
        p1.requestTimeoutMillis = 30000L
        p1.socketTimeoutMillis = 30000L
        p1.connectTimeoutMillis = 30000L
    }
}
