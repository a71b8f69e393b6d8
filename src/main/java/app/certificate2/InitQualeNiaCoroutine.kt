/*
 * Builds the secure keypad filter from the fragment's view model and attaches it to the fragment
 * with a click listener; if creation returns null, the fragment navigates back instead.
 */
package app.certificate2

import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.AppLogger

class InitQualeNiaCoroutine(private val fragment: CertificatePasswordFragment) {

    suspend fun run() {

        val filter = fragment.lazyViewModel.value
            .createFilter(fragment.requireContext())

        if (null != filter) {
            AppLogger.debug("ShoppingMallLoginFragment, initNFilter(), success")
            filter.secure = false
            // Type 0 selects the certificate-password branch of QualeNiaClickListener.
            filter.clickListener = QualeNiaClickListener(fragment, 0)
            fragment.nFilter = filter
        } else {
            AppLogger.info("ShoppingMallLoginFragment, initNFilter(), fail")
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
