/*
 * Hosts a local-host web view whose view binding is reused across view re-creation, and hides the
 * main activity's bottom navigation and toolbar while resumed. onCreateView returns an existing
 * binding's root instead of building a new one, and onViewCreated sets keepBinding and app info.
 * onResume hides the activity's chrome and onStop shows it again, each gated by two flags.
 */
package app.keepstate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.webview.LocalHostWebViewFragment
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.ui.MainActivity

open class KeepStateLocalHostWebViewFragment : LocalHostWebViewFragment(), KeepStateHost {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A binding still set from an earlier view is reused, so its root is returned without
        // calling super.
        if (_binding != null) {
            AppLogger.debug("KeepStateLocalHostWebViewFragment, binding is already initialized")
        } else {
            AppLogger.debug("KeepStateLocalHostWebViewFragment, binding is not initialized")
            // The return value is ignored and the root is read from _binding, so this call must
            // leave _binding set or the !! below throws.
            super.onCreateView(inflater, container, savedInstanceState)

        }

        return _binding!!.root


    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // This runs after super.onDestroyView and dereferences _binding, so it throws if super
        // cleared the binding.
        _binding!!.loadingView.visibility = View.GONE
    }

    final override fun onResume() {
        super.onResume()
        AppLogger.debug("KeepStateLocalHostWebViewFragment, onResume")

        if (activity is MainActivity) {
            if (!bottomNavigationEnabled) {
                (activity as MainActivity).hideBottomNavigation()
            }

            if (!pending) {
                (activity as MainActivity).hideToolbar()
            }
        }
    }

    /**
     * These show calls mirror the hide calls in onResume under the same two flags, so the chrome
     * comes back only if the flags still read as they did at resume.
     */
    final override fun onStop() {
        super.onStop()
        AppLogger.debug("KeepStateLocalHostWebViewFragment, onStop")

        if (activity is MainActivity) {
            if (!bottomNavigationEnabled) {
                (activity as MainActivity).showBottomNavigation()
            }

            if (!pending) {
                (activity as MainActivity).showToolbar()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        keepBinding = true

        setAppInfo()

        AppLogger.debug("KeepStateLocalHostWebViewFragment, onViewCreated")
    }
}
