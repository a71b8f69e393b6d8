/*
 * Serializable push-settings reply for the JS bridge, which reports success and default settings
 * unless given other values.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamPushResponse")
data class JSParamPushResponse(
    // data 필드에 대해 기본값을 JSParamPushSetting()으로 설정
    val success: Boolean = true,
    val data: JSParamPushSetting = JSParamPushSetting()
)
