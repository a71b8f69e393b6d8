/*
 * Holds a context and relay client assigned after construction. Its static check throws
 * IllegalStateException when a result table's CODE entry differs from the expected code.
 */
package certificate

import android.content.Context
import certrelay.CertRelayClient
import java.util.Hashtable

class CertificateManager {
    lateinit var context: Context

    lateinit var client: CertRelayClient

    companion object {
        @JvmStatic
        fun checkResult2(houtable: Hashtable<String, Any?>, code: String) {
            val resultCode = houtable.get("CODE")
            // A missing CODE yields null, which never equals code, so it throws.
            if (code != resultCode)
            {
                val result_message = houtable.get("MESSAGE")
                throw IllegalStateException("CertificateManager, checkResult() results in error : $resultCode, $result_message ")
            }
        }
    }


}
