/*
 * Serializable push-setting payload that is nested in the push response.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamPushSetting")
data class JSParamPushSetting(
    @SerialName("isPushDevice")
    val isPushNotificationEnabled: Boolean? = null,
    val status: Int= 0,
)
