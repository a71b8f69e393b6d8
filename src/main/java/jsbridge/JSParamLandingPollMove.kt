/*
 * Carries one poll identifier under the key pollid, empty when decoding finds no such key.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamLandingPollMove")
data class JSParamLandingPollMove(
    val pollid: String = ""
)
