/*
 * Loads home-screen notices from the repository into public fields.
 */
package app.notice2

import app.navigation.NoticeVo
import notice.NoticeRepository

class NoticeService(
    val repository: NoticeRepository
) {
    var notice: NoticeVo? = null
    var notices: List<NoticeVo> = listOf()

    /**
     * A null service notice keeps the previous one. The event list is always replaced with a fresh
     * copy.
     */
    suspend fun fetchHomeNotices() {
        val notices = mutableListOf<NoticeVo>()

        // Fetch service notice
        val serviceNotice = repository.fetchServiceNotice()
        if (serviceNotice != null) {
            notice = serviceNotice
        }

        // fetch event notices
        val eventNotices = repository.fetchEventNotices()
        notices.addAll(eventNotices)
        this.notices = notices
    }
}
