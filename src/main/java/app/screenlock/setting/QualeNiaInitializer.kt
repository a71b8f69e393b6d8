/*
 * Builds the fragment's input filter from its factory, configures and shows it, and then stores it
 * on the fragment. If the factory returns null, the fragment's back stack is popped and nothing
 * else happens. Any exception is logged and swallowed.
 */
package app.screenlock.setting

import com.google.android.gms.internal.measurement.AppLogger
import com.melvivio.nfilter.NFilter
import navigation.FragmentNavigation
import app.certificate2.QualeNiaClickListener
import io.teltadex.myd.ui.screenlock.setting.PasswordSettingFragment

class QualeNiaInitializer(private val fragment: PasswordSettingFragment) {
    suspend operator fun invoke() {
        try {
            val filter: NFilter = fragment.qualeNiaFilterFactory.value.createFilter(fragment.requireContext())
                ?: run {
                    AppLogger.info("PasswordSettingFragment, initNFilter(), fail")
                    FragmentNavigation.findNavController(fragment).popBackStack()
                    // Returning here skips the configuring, showing and storing below.
                    return
                }
            AppLogger.debug("PasswordSettingFragment, initNFilter(), success")
            with(filter) {
                secure = false
                clickListener = QualeNiaClickListener(fragment, 2)
                show(-2516352365369848050L)

                // The filter is assigned only after show returns, so a throw above leaves the
                // fragment's nFilter unchanged.
                fragment.nFilter = this
            }

        } catch (e: Exception) {
            AppLogger.error("PasswordSettingFragment, initializeQualeNia(), " + e.stackTraceToString())
        }
    }
}
