/*
 * Serializable wrapper for one encrypted payload string.
 */
package api.finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without encData decodes to an empty string.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FenmetecEncryptedData")
data class FenmetecEncryptedData(
    val encData: String = "",
)
