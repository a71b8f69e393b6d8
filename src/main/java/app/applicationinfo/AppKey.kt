/*
 * Serializable holder of one EncKey, stored under the field name encKeys and defaulting to an
 * empty EncKey.
 */
package app.applicationinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.legacy.model.datastore.applicationinfo.AppKey")
data class AppKey (
    @SerialName("encKeys")
    val encKey: EncKey =  EncKey()
)
