/*
 * Wraps one URL; url has no default, so decoding requires the url key.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamCommonUrl")
data class JSParamCommonUrl(
    val url: String
)
