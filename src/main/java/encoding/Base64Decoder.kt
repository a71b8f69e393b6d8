package encoding

import android.util.Base64

/**
 * Base64 text from the point mall page and the stored coupon key to its bytes.
 */
object Base64Decoder {
    fun decode(value: String): ByteArray = Base64.decode(value, Base64.DEFAULT)
}
