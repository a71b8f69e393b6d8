package hashing

import app.common.util.toHash

/** The digests that signed material is hashed with before it is signed. */
object Hashers {
    /** SHA-256, as for the access-token signature. */
    object Default {
        fun hash(bytes: ByteArray): ByteArray = bytes.toHash()
    }
}
