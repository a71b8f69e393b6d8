package com.google.android.gms.internal.measurement

import java.text.ParseException
import java.util.Base64
import java.util.LinkedList

/** A JSON web key's certificate chain (`x5c`): base64 (not url) encoded DER certificates. */
object u2_2 {
    @JvmStatic
    fun g(chain: List<Any?>?): LinkedList<ByteArray>? {
        if (chain == null) return null
        val certificates = LinkedList<ByteArray>()
        for (item in chain) {
            val encoded = item as? String ?: throw ParseException("The X.509 certificate at position ${certificates.size} must not be null", 0)
            certificates.add(Base64.getDecoder().decode(encoded))
        }
        return certificates
    }
}
