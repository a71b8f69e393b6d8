/*
 * Maps each login type to the string code it carries, "0" or "1".
 */
package app.api

enum class LoginType(val code: String) {
    ACCOUNT("0"),
    NAVER("1");

    companion object
}
