/*
 * Delete-issue request body whose only property, fields, defaults to a new EditFields when none is
 * given.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterDeleteIssueRequest")
internal data class ServiceCenterDeleteIssueRequest(
    val fields: EditFields = EditFields(),
)
