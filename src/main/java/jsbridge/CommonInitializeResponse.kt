/*
 * Serializable initialize reply envelope: a success flag and payload, both defaulted when their
 * keys are absent.
 */
package jsbridge

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.CommonInitializeResponse")
public data class CommonInitializeResponse(
    val success: Boolean = false,
    val data: CommonInitializeResponseData = CommonInitializeResponseData()
)
