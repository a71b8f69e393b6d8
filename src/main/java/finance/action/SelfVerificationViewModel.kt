/*
 * Holds a JavaScriptBridgeHolder and an isVerified flow that stays false until saveVerifiedInfo
 * stores a record.
 */
package finance.action

import androidx.lifecycle.ViewModel
import app.usecase.JavaScriptBridgeHolder
import kotlinx.coroutines.flow.MutableStateFlow

class SelfVerificationViewModel(val selfVerificationUsecase: JavaScriptBridgeHolder) : ViewModel() {

    val isVerified = MutableStateFlow(false)

}
