package app.api

/**
 * 인증 방식 타입
 */
enum class AuthType(val code: String) {
    /**
     * Each code is set explicitly, so reordering entries never changes it.
     */
    SMS("0"),
    PASS("1"),
    ;

    companion object Helper

}
