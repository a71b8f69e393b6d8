package app.notice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One notice of the CDN's notice files (event, service, system). The period bounds are ISO-8601
 * local date-times with an offset and without seconds, e.g. "2024-03-25T10:30+09:00".
 */
@Serializable
data class NoticeItem(
    val id: Int = 0,
    val category: String = "",
    val title: String = "",
    val message: String = "",
    @SerialName("invisible_period")
    val invisiblePeriod: Int = 0,
    @SerialName("move_type")
    val moveType: String = "",
    @SerialName("move_to")
    val moveTo: String = "",
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("not_before")
    val notBefore: String = "",
    @SerialName("not_after")
    val notAfter: String = "",
    val platform: String = "",
    val priority: Int = 0,
    @SerialName("priority_date")
    val priorityDate: String = "",
)
