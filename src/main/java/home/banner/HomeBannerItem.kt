/*
 * Immutable home banner settings: type, visibility flags, image and landing URLs, and whether an
 * access token is needed.
 */
package home.banner

import app.protocol.schema.BannerType

data class HomeBannerItem(
    val type: BannerType = BannerType.TYPE_BEGIN,
    val enabled: Boolean = false,
    val title: String = "",
    val titleVisible: Boolean = false,
    val imageUrl: String = "",
    val landingUrl: String = "",
    val proposalId: String = "",
    val purpose: Int = 0,
    val requireAccessToken: Boolean = false
)
