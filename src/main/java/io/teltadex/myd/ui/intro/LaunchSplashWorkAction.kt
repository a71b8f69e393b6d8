/*
 * Runs the splash view model's startupWork in its viewModelScope, so the work is bound to the view
 * model's lifetime rather than the fragment's.
 */
package io.teltadex.myd.ui.intro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchSplashWorkAction(val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.splashViewModel.apply {
            viewModelScope.launch {
                startupWork()
            }
        }
    }
}
