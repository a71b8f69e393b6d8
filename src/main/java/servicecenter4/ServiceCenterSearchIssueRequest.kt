/*
 * Search request body: a jql query plus paging, by default the first 100 results from offset 0.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.ServiceCenterSearchIssueRequest")
internal data class ServiceCenterSearchIssueRequest(
    val jql: String,
    val maxResults: Int = 100,
    val startAt: Int = 0,
) {
    /**
     * Set in the class body, so every instance lists these same five names.
     */
    val fields: Array<String> = arrayOf(
        "created",
        "summary",
        "description",
        "comment",
        "customfield_10607",
    )
}
