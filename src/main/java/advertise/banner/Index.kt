/*
 * Serializable banner entry whose fields all have defaults, so absent keys decode without error.
 */
package advertise.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unset id and status decode as -1, webUrl as null, and the string fields as empty.
 */
@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.advertise.Index")
data class Index(
    val id: Int = -1,
    val useUrl: Boolean = false,
    val webUrl: String? = null,
    val fileUrl: String = "",
    val proposalId: String = "",
    val date: String = "",
    val approved: Boolean = false,
    val status: Int = -1,
)
