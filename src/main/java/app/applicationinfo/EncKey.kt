/*
 * Serializable pair of text fields, server public key and initial vector, which take their
 * defaults when absent from decoded input.
 */
package app.applicationinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.legacy.model.datastore.applicationinfo.EncKey")
data class EncKey (
    val serverPublicKey: String = "",
    val initialVector: String = ""
)
