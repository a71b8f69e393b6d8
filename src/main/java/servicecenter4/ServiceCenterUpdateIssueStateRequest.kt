/*
 * Serializes a request body whose only content is a transition id nested under a transition
 * object.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both levels have defaults, so a no-argument call gives an empty id; with encodeDefaults off,
 * kotlinx.serialization leaves out properties that still hold their default values.
 */
@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterUpdateIssueStateRequest")
data class ServiceCenterUpdateIssueStateRequest(
    @SerialName("transition")
    val transition: Id = Id()
) {

    @Serializable
    @SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterUpdateIssueStateRequest.Id")
    data class Id(
        @SerialName("id")
        val id: String = ""
    )
}
