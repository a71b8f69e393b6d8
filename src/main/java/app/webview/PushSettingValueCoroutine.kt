/*
 * Reports push-notification state to the web page. It sends whether the system allows
 * notifications for the app, plus the stored receive-time setting mapped to a ReceiveTimeMode
 * value. Both go into a success response, which is serialized and sent to the given callback.
 */
package app.webview

import androidx.core.app.NotificationManagerCompat
import app.common.util.lenientJson
import app.push3.ReceiveTimeMode
import jsbridge.JSParamPushResponse
import jsbridge.JSParamPushSetting

suspend fun WebViewFragment.pushSettingValue(eventName: String, callbackId: String?) {
    val viewModel = getViewModel()
    val isEnableSystemSetting = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    val receiveTimeSetting = viewModel.javaScriptBridgeUsecase.getPushSettingData()
    // A stored 2 selects night mode and 1 selects day mode; any other number maps to
    // SUBSCRIBE_NOTING.
    val timeSettingMode = when (receiveTimeSetting) {
        2 -> ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME
        1 -> ReceiveTimeMode.RECEIVE_DURING_DAY_TIME
        else -> ReceiveTimeMode.SUBSCRIBE_NOTING
    }

    val jsParam = JSParamPushResponse(success = true, data = JSParamPushSetting(isEnableSystemSetting, timeSettingMode.value))
    val jsParamString = lenientJson().encodeToString(JSParamPushResponse.serializer(), jsParam)
    invokeJavaScriptCallback(eventName, callbackId, jsParamString)
}
