/*
 * Creates the secure keypad for the backup password screen. It wires the keypad's clicks to
 * `PasswordKeyPadListener`, shows it, and keeps it on the fragment for later use. If the keypad
 * cannot be created, the screen is closed by popping the back stack.
 */
package app.backup

import navigation.FragmentNavigation
import com.google.android.gms.internal.measurement.AppLogger
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.ui.backup.BackUpPasswordSettingFragment

internal suspend fun initQualeNiaCoroutine(
    shoppingMallLoginFragment: BackUpPasswordSettingFragment
) {

    // The fragment's `serviceLazy` is resolved here, and its `createFilter` may return null.
    val nFilter: NFilter? = shoppingMallLoginFragment.serviceLazy.value.createFilter(shoppingMallLoginFragment.requireContext())

    if (nFilter != null) {
        AppLogger.debug("ShoppingMallLoginFragment, initNFilter(), success")
        nFilter.secure = false
        // The listener needs the keypad itself so it can pause it after each six-digit entry.
        nFilter.clickListener = PasswordKeyPadListener(shoppingMallLoginFragment, nFilter)
        nFilter.show(-2516352365369848050L)
        // The instance is stored only after configuration and `show`, so the fragment never holds
        // a half-set-up keypad.
        shoppingMallLoginFragment.nFilter = nFilter
    } else {
        AppLogger.info("ShoppingMallLoginFragment, initNFilter(), fail")
        FragmentNavigation.findNavController(shoppingMallLoginFragment).popBackStack()
    }
}
