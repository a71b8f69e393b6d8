/*
 * Hides MainActivity's toolbar, bottom navigation and system navigation bar from onStart until
 * onStop, then restores them. Both hooks are final, so subclasses can't break the pair. Under any
 * other activity, the hooks do nothing beyond calling super.
 */
package app.picker

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity

/**
 * [Activity]が[MainActivity]であることを暗黙的に期待しない。
 */
open class FullscreenFragment() : Fragment() {

    final override fun onStart() {
        super.onStart()
        requireActivity().also { activity ->
            if (activity is MainActivity) {
                activity.hideToolbar()
                activity.hideBottomNavigation()
                val whiteColor = activity.getColor(R.color.white)
                activity.window.statusBarColor = whiteColor
                activity.window?.run {
                    // Below API 30 the systemUiVisibility flags are used, and from API 30
                    // WindowInsetsController hides the navigation bars. The flags are combined
                    // with +, which acts as OR here because they are distinct bits.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        decorView?.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_IMMERSIVE + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    } else {
                        decorView?.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
                    }
                }
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        requireActivity().also { activity ->
            if (activity is MainActivity) {
                activity.showToolbar()
                activity.showBottomNavigation()
                val whiteColor = activity.getColor(R.color.white)
                activity.window.statusBarColor = whiteColor
                activity.window?.run {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // This assignment replaces the immersive flags set in onStart with
                        // light-status-bar and stable-layout, so status icons draw dark on the
                        // white bar.
                        decorView?.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR + View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        decorView?.windowInsetsController?.show(WindowInsets.Type.navigationBars())
                    }
                }
            }
        }
    }
}
