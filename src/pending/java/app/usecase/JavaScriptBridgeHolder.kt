package app.usecase

import app.jsbridge.JavaScriptBridgeService

/**
 * Both class and property are internal, so the service stays module-only.
 */
internal class JavaScriptBridgeHolder(
    internal val javaScriptBridgeService: JavaScriptBridgeService,
)
