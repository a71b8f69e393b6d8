/*
 * Settings block of the initialize payload; when its key is absent, isUpToDate defaults to true,
 * unlike the other flags.
 */
package jsbridge

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.CommonInitializeSettingData")
public data class CommonInitializeSettingData(
    val mid: String = "",
    val nfcSecKeys: Boolean = false,
    val appVersion: String = "",
    val isUpToDate: Boolean = true,
    val isAppLock: Boolean = false
)
