/*
 * Serializable reply holding only a success flag, which is false unless set.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamSuccessResponse")
data class JSParamSuccessResponse(
    val success : Boolean = false
)
