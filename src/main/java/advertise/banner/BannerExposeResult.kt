/*
 * Serializable result of a banner exposure; a missing result field decodes as false.
 */
package advertise.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.api.v2.advertise.BannerExposeResult")
data class BannerExposeResult(
    val result: Boolean = false,
)
