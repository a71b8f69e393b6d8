/*
 * Serializable name, phone and birth-date payload; fields absent from input decode as empty
 * strings.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSUserVerified")
data class JSUserVerified(
    val name: String = "",
    val phoneNum: String = "",
    val birthDate: String = ""
)
