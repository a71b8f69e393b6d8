/*
 * Holds the create-issue request body; fields is built once at construction by copying summary,
 * description, type and the DeviceInfo values into a CreateFields.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterCreateIssueRequest")
internal data class ServiceCenterCreateIssueRequest(
    val type: String,
    val summary: String,
    val description: String,
    val info: DeviceInfo,
) {
    // Derived from the other properties; not part of equals/hashCode.
    val fields: CreateFields = CreateFields(
        summary = summary,
        description = description,
        questionType = type,
        did = info.did,
        os = info.os,
        device = info.device,
        buildCode = info.buildDate
    )

    /**
     * Shows only fields, which already holds every constructor value, with type as questionType
     * and buildDate as buildCode.
     */
    override fun toString(): String = "JiraAddIssueRequest(fields=$fields)"
}
