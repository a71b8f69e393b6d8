/*
 * Holds a JavaScriptBridgeService for callers and declares no behaviour of its own.
 */
package app.usecase

import app.jsbridge.JavaScriptBridgeService

class JsBridgeUsecase(
    val jsBridgeService: JavaScriptBridgeService
) {

}
