package app.backup

import navigation.FragmentNavigation
import com.google.android.gms.internal.measurement.z5_2
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.ui.backup.BackUpPasswordSettingFragment

internal suspend fun initQualeNiaCoroutine(
    shoppingMallLoginFragment: BackUpPasswordSettingFragment
) {

    val nFilter: NFilter? = shoppingMallLoginFragment.serviceLazy.value.createFilter(shoppingMallLoginFragment.requireContext())

    // createFilter may return null; without a filter the screen cannot take input, so it navigates
    // back.
    if (nFilter != null) {
        z5_2.c("ShoppingMallLoginFragment, initNFilter(), success")
        nFilter.secure = false
        // The listener is attached before the filter is stored on the fragment.
        nFilter.clickListener = PasswordKeyPadListener(shoppingMallLoginFragment, nFilter)
        nFilter.show(-2516352365369848050L)
        shoppingMallLoginFragment.nFilter = nFilter
    } else {
        z5_2.f("ShoppingMallLoginFragment, initNFilter(), fail")
        FragmentNavigation.findNavController(shoppingMallLoginFragment).popBackStack()
    }
}
