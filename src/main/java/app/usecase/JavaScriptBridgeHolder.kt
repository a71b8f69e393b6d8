package app.usecase

import app.jsbridge.JavaScriptBridgeService

/**
 * Both class and property are internal, so the service stays module-only.
 */
class JavaScriptBridgeHolder(
    internal val javaScriptBridgeService: JavaScriptBridgeService,
)
