/*
 * A serializable record of an optional lastListedTime and proposal JSON strings, which default to
 * null and empty.
 */
package credential

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.datastore.credential.ApplicationExtraData")
data class ApplicationExtraData(
    val lastListedTime: String? = null,
    val jsonProposals: List<String> = emptyList()
)
