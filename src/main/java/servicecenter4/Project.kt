/*
 * Project reference holding only a key; decoded input without a key falls back to SVD.
 */
package servicecenter4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.servicecenter.Project")
data class Project(
    val key: String = "SVD"
) {
    override fun toString(): String {
        return "Project(key='$key')"
    }
}
