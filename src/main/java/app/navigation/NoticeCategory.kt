package app.navigation

/**
 * 공지 분류
 */
enum class NoticeCategory {
    /**
     * Unknown is the fallback for any category string that fromItem does not recognize.
     */
    Unknown,    // 알수없음
    System,     // 시스템
    Event,      // 이벤트
    Service;    // 서비스

    companion object {

    }
}
