package app.websocket;

import app.engine.g_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class WebSocketCapability implements g_2<Unit> {
    @NotNull
    public static final WebSocketCapability instance = new WebSocketCapability();

    @Override
    @NotNull
    public final String toString() {
        return "WebSocketCapability";
    }
}
