package torberio.auth

/**
 * The kind of extra authentication the engine asks for, read from the keys of its paramExtInfo.
 */
enum class AuthMethod {
    EMAIL,
    SECURE_NUMBER,
    SMS,
    SimpleAuth,
    OTP,
    NONE,
}
