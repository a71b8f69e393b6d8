package app.notice3

import app.notice.NoticeItem

/**
 * The CDN's notice files: event notices, the service notice and the system notice.
 */
interface NoticeApi {
    suspend fun fetchEventNotices(): Result<List<NoticeItem>>

    suspend fun fetchServiceNotice(): Result<NoticeItem?>

    suspend fun fetchSystemNotice(): Result<NoticeItem?>
}
