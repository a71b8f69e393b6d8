/*
 * Holds a mode string and an app-lock flag; the flag is serialized under the key isAppLock, and
 * absent keys take defaults.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamCommonPassword")
data class JSParamCommonPassword(
    val mode: String = "",
    @SerialName("isAppLock")
    val isAppLocked: Boolean = false
)
