/*
 * Holds a question's id and key; both the serial name and toString say Question, not Question2.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.Question")
data class Question2(
    val id: String,
    val key: String,
) {
    override fun toString(): String {
        return "Question(id=$id, key=$key)"
    }
}
