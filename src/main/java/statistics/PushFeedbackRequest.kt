package statistics

import kotlinx.serialization.Serializable

/**
 * Push 피드백 요청 시 사용
 *
 * @property did 디바이스 아이디.
 * @property owner 요청 발생 유저의 사용자 아이디
 * @property pushMessage 푸시 메시지
 */
@Serializable
data class PushFeedbackRequest(
    /**
     * 디바이스 아이디.
     */
    val did: String,
    /**
     * 요청 발생 유저의 사용자 아이디
     */
    val owner: String,
    /**
     * 푸시 메시지
     */
    val pushMessage: List<PushPayload>
)
