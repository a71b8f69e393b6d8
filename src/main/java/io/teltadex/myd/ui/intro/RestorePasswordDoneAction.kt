/*
 * Calls the view model's initTorberio with the fragment's context, and then navigates from the
 * restore-password screen to the splash screen with no arguments or options, in that order.
 */
package io.teltadex.myd.ui.intro

import navigation.FragmentNavigation
import io.teltadex.myd.R

class RestorePasswordDoneAction(val fragment: RestorePasswordFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.initTorberio(fragment.requireContext())

        FragmentNavigation.findNavController(fragment).navigate(
            R.id.action_restorePasswordFragment_to_splashFragment,
            null,
            null,
        )
    }
}
