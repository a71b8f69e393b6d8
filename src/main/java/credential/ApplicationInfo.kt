/*
 * Serializable app settings whose fixed SerialName keeps the type name stable. The initialVector
 * value is encoded under the key iv, so renaming the property keeps the stored format.
 */
package credential

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.datastore.credential.ApplicationInfo")
data class ApplicationInfo(
    val appVersion: String = "myD/3.0(Android)",
    val appKey: String? = "",
    val secretKey: String? = null,
    @SerialName("iv") val initialVector: String? = null
)
