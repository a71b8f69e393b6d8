/*
 * Serializable result record of code, message, transaction id and timestamp strings.
 */
package api.finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as empty strings, but extraMessage decodes as null.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FenmetecResult")
data class FenmetecResult(
    val code: String = "",
    val message: String = "",
    val extraMessage: String? = null,
    val txId: String = "",
    val timestamp: String = "",
)
