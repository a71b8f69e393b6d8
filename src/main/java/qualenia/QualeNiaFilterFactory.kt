package qualenia

import android.content.Context
import com.melvivio.nfilter.NFilter
import security.keypad.QualeNiaService

/**
 * Builds the secure keypad for a screen, holding the keypad server's public key kept under
 * `_keypad_publicKey` (fetched when none is kept yet). Null when no key can be had.
 */
class QualeNiaFilterFactory(private val qualeNiaService: QualeNiaService) {

    suspend fun createFilter(context: Context): NFilter? {
        val publicKey = qualeNiaService.loadPublicKey()
        if (publicKey.isEmpty()) {
            return null
        }
        return NFilter(context).apply { key = publicKey.toByteArray() }
    }
}
