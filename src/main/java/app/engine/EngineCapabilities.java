/*
 * Declares an attribute key for a map from engine markers to capability values, and a supported
 * set holding only the HttpTimeout plugin.
 */
package app.engine;

import java.util.Map;
import java.util.Set;

import io.ktor.client.plugins.HttpTimeout;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class EngineCapabilities {
    @NotNull
    public static final io.ktor.util.AttributeKey<Map<EngineMarker<?>, Object>> capabilitiesKey = new io.ktor.util.AttributeKey<>("EngineCapabilities");
    @NotNull
    public static final Set<HttpTimeout.Plugin> supportedCapabilities = SetsKt.setOf(HttpTimeout.Plugin);
}
