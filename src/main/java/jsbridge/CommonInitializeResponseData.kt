/*
 * Payload of the initialize reply, nesting app info and setting objects; every field has a
 * default, so decoding tolerates missing keys.
 */
package jsbridge

import credential.ApplicationInfo as ApplicationInfo2
import credential.LegacyAppInfo
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.CommonInitializeResponseData")
public data class CommonInitializeResponseData(
    val did: String = "",
    val mid: String = "",
    @SerialName("dataFromMyd2")
    val legacyAppInfo : LegacyAppInfo? = null,
    @SerialName("myd3PublicKey")
    val publicKey : String = "",
    @SerialName("myd3PrivateKey")
    val privateKey : String = "",
    @SerialName("myd3BesuAddress")
    val besuAddress : String = "",
    val applicationInfo: ApplicationInfo2 = ApplicationInfo2(),
    val setting : CommonInitializeSettingData = CommonInitializeSettingData()
)
