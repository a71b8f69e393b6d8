/*
 * Builds the keypad dialog through the fragment's injectedService. When one is created, it gets an
 * NFilterClickListener of kind 0, is set non-secure and is shown. The result, possibly null, is
 * stored in fragment.nFilter.
 */
package app.startup

import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.ui.intro.RestorePasswordFragment

class QualeNiaInit(private val fragment: RestorePasswordFragment) {
    suspend fun initialize() {
        val temp = fragment.injectedService
        val dialog = temp.createFilter(fragment.requireContext())?.also {
            AppLogger.debug("RestorePasswordFragment, initNFilter(), success")
            val listener = NFilterClickListener(fragment, 0)
            it.secure = false
            it.clickListener = listener
            it.show(-2516352365369848050L)
        }
        fragment.nFilter = dialog
    }
}
