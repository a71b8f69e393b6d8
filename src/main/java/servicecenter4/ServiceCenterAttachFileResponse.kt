package servicecenter4

import kotlinx.serialization.Serializable

/**
 * One attachment record of Jira's answer to an upload.
 */
@Serializable
data class ServiceCenterAttachFileResponse(
    val id: String = "",
    val filename: String = "",
    val size: Long = 0,
)
