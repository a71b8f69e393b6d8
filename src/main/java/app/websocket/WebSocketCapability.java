/*
 * Marks an HTTP client engine capability that carries no configuration (Unit). With no equals
 * override, checks compare by identity, so the shared instance is the one to use.
 */
package app.websocket;

import io.ktor.client.engine.HttpClientEngineCapability;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class WebSocketCapability implements HttpClientEngineCapability<Unit> {
    @NotNull
    public static final WebSocketCapability instance = new WebSocketCapability();

    @Override
    @NotNull
    public final String toString() {
        return "WebSocketCapability";
    }
}
