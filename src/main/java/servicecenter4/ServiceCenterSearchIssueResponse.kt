/*
 * Models one page of issue search results, decoded with kotlinx.serialization.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent; issues is a MutableList and
 * can be changed after decoding.
 */
@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterSearchIssueResponse")
data class ServiceCenterSearchIssueResponse(
    @SerialName("expand")
    val expand: String,
    @SerialName("startAt")
    val startAt: Int,
    @SerialName("maxResults")
    val maxResults: Int,
    @SerialName("total")
    val total: Int,
    @SerialName("issues")
    val issues: MutableList<Issue>
)
