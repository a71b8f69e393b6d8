/*
 * Models a feed of notice items for kotlinx.serialization; every field has a default, so keys
 * missing from the payload decode to empty values.
 */
package app.notice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoticeResponse(
    @SerialName("home_page_url")
    val homePageUrl: String = "",
    val author: Author = Author(),
    val description: String = "",
    @SerialName("feed_url")
    val feedUrl: String = "",
    val title: String = "",
    val items: List<NoticeItem> = emptyList()
) {
    @Serializable
    data class Author(
        val name: String = ""
    )
}
