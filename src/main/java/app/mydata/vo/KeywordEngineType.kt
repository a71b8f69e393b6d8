package app.mydata.vo

/**
 * Codes are strings here, while KeywordReportSource uses integer codes.
 */
enum class KeywordEngineType(val code: String) {
    GoogleSearch("0"),
    YouTubeService("1");
    companion object {
        // Any code other than "0" is treated as YouTubeService.
        fun fromCode(code: String): KeywordEngineType {
            return if (code == "0") GoogleSearch else YouTubeService
        }
    }
}
