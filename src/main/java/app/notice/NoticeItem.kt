package app.notice

import kotlinx.serialization.Serializable

/**
 * One notice of a CDN notice file. notBefore/notAfter are offset times without seconds
 * ("2024-01-31T09:00+09:00"); platform is "aos", "ios" or empty for both.
 */
@Serializable
data class NoticeItem(
    val id: Int = 0,
    val category: String = "",
    val title: String = "",
    val message: String = "",
    val invisiblePeriod: Int = 0,
    val moveType: String = "",
    val moveTo: String = "",
    val imageUrl: String = "",
    val notBefore: String = "",
    val notAfter: String = "",
    val platform: String = "",
    val priority: Int = 0,
    val priorityDate: String = "",
)
