/*
 * Top-level serializable record pairing an integer version with an AppKey stored under appConfigs,
 * where missing fields decode to defaults.
 */
package app.applicationinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.legacy.model.datastore.applicationinfo.LegacyApplicationInfo")
data class LegacyApplicationInfo (
    val version: Int = 0,
    @SerialName("appConfigs")
    val appKey: AppKey = AppKey()
)
