/*
 * Holds one issue record decoded with kotlinx.serialization, reading questionType from the wire
 * field customfield_10607. typeCode turns that label into a numeric category, and hasComments
 * checks the nested comment list.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.JiraIssue")
data class JiraIssue(
    val id: String,
    @SerialName("created") val created : String,
    @SerialName("customfield_10607")  val questionType: String,
    val summary: String,
    val description: String,
    @SerialName("comment") val comments: Comments,
    val key: String,
) {
    // Kept out of the constructor so equals/hashCode only cover the fields above.
    var isExpanded: Boolean = false
    var svdNumSummary: String = ""

    fun typeCode(): Int {
        // Matching is exact, so any label other than the four listed, including one with different
        // spacing, gives 0.
        return when (questionType) {
            "오류 및 이용불편" -> 2
            "적립" -> 4
            "일반" -> 1
            "이용문의" -> 3
            else -> 0
        }
    }

    fun hasComments(): Boolean {
        return comments.comments.isNotEmpty()
    }

    override fun toString(): String {
        // The description is printed twice, as description and as contents, and type and
        // isCommented are recomputed on each call.
        return "JiraIssue(id='$id', key='$key', created='$created', summary='$summary', description='$description', comments=$comments, type=${typeCode()}, contents='$description', isCommented=${hasComments()})"
    }
}
