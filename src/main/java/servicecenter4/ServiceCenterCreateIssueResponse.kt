/*
 * Serializable reply to issue creation, holding the new issue's id, key and self strings, none
 * with defaults.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterCreateIssueResponse")
internal data class ServiceCenterCreateIssueResponse(
    val id: String,
    val key: String,
    val self: String,
)
