package app.common.util

import java.security.MessageDigest

/**
 * SHA-256 digest of the bytes (the sign-in message hash).
 */
fun ByteArray.toHash(): ByteArray = MessageDigest.getInstance("SHA-256").digest(this)
