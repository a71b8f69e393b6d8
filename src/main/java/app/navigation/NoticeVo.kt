/*
 * Converts a NoticeItem into a Serializable NoticeVo by mapping its category and move-type strings
 * onto enums and copying the other fields unchanged.
 */
package app.navigation

import app.notice.NoticeItem
import java.io.Serializable

data class NoticeVo(
    val id: Int = 0,                    // 번호
    val category: NoticeCategory = NoticeCategory.Unknown,  // 카테고리
    val title: String = "",             // 공지제목
    val message: String = "",           // 공지사항
    val invisiblePeriod: Int = 0,       // 보이지 않는 기간
    val destinationType: NavigationTarget = NavigationTarget.None, // 이동타입: tab(Navigation), url(웹)
    val landingPage: String = "",       // 이동 대상
    val imageUrl: String = ""           // 이미지주소
) : Serializable {

    companion object factory {

        fun fromItem(item: NoticeItem): NoticeVo {
            val id = item.id
            // The match is exact and case-sensitive, so "Service" or any value other than
            // "service", "event" or "system" becomes NoticeCategory.Unknown.
            val category = item.category.let {
                when (it) {
                    "service" -> NoticeCategory.Service
                    "event" -> NoticeCategory.Event
                    "system" -> NoticeCategory.System
                    else -> NoticeCategory.Unknown
                }
            }
            // Only "tab" and "url" select a target; any other value, such as "web", falls back to
            // NavigationTarget.None, which is also the constructor default.
            val destinationType = item.moveType.let {
                when (it) {
                    "tab" -> NavigationTarget.Tab
                    "url" -> NavigationTarget.WebPage
                    else -> NavigationTarget.None
                }
            }
            // The item's moveTo is stored unchanged as landingPage, next to the mapped
            // destinationType.
            return NoticeVo(
                id = id,
                category = category,
                title = item.title,
                message = item.message,
                invisiblePeriod = item.invisiblePeriod,
                destinationType = destinationType,
                landingPage = item.moveTo,
                imageUrl = item.imageUrl
            )
        }
    }
}
