/*
 * Closes the activity hosting the splash fragment when invoked, and does nothing if the fragment
 * is not attached to one.
 */
package io.teltadex.myd.ui.intro

class FinishActivityAction(val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
