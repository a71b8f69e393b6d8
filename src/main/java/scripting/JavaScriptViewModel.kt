/*
 * Androidx ViewModel that holds a JavaScriptBridgeUsecase passed in through its constructor.
 */
package scripting

import androidx.lifecycle.ViewModel
import app.usecase.JavaScriptBridgeUsecase

class JavaScriptViewModel constructor(
    val javaScriptUsecase: JavaScriptBridgeUsecase
) : ViewModel()
