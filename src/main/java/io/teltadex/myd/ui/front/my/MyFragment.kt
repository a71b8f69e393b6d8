/*
 * Runs the "My" screen as a web view fragment that loads a local page path and answers calls from
 * that page's JavaScript bridge. Handlers run inside lifecycleScope: they navigate, open an
 * external activity, forward analytics data or change the screen lock password, then report
 * success through invokeSuccessCallback with the function and callback names they received. App
 * lock status flows the other way: updateAppLockStatus reads a parameter string from the bridge
 * service held by the view model and pushes it into the page. That push happens on start, after
 * the page signals initialization, and after the lock is turned off.
 */
package io.teltadex.myd.ui.front.my

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import jsbridge.JSParamCommonPassword
import app.keepstate.KeepStateLocalHostWebViewFragment
import kotlinx.coroutines.launch
import screenlock.ScreenLockPassword
import app.analytics.logWebSubmit
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit

open class MyFragment : KeepStateLocalHostWebViewFragment() {

    final override fun onDataBackup(functionName: String, callbackName: String?) {
        lifecycleScope.launch {
            findNavController().navigateSafely(
                R.id.action_myFragment_to_dataManagementFragment
            )
            // Success is reported with true once navigation has been requested, without checking
            // what navigateSafely did.
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    final override fun onLicense(functionName: String, callbackName: String?) {
        lifecycleScope.launch {
            trackScreenView(getString(R.string.analytics_my_open_source))

            (activity as MainActivity).let { mainActivity ->
                val intent = Intent(mainActivity, OssLicensesMenuActivity::class.java)
                intent.putExtra("title", mainActivity.getString(R.string.my_opensource_license))
                mainActivity.startActivity(intent)
                // The title is supplied both as an intent extra and through the static setter on
                // the licenses activity.
                OssLicensesMenuActivity.setActivityTitle(mainActivity.getString(R.string.my_opensource_license))
            }
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    final override fun onInquiryForm(functionName: String, callbackName: String?) {
        lifecycleScope.launch {
            findNavController().navigateSafely(
                R.id.action_myFragment_to_nav_graph_servicecenter
            )
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    final override fun onSendAFEvent(functionName: String, callbackName: String?, data: String) {
        lifecycleScope.launch {
            logWebSubmit(requireContext(), data)
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    final override fun onSendGAEvent(functionName: String, callbackName: String?, data: String) {
        lifecycleScope.launch {
            trackWebSubmit(data)
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    final override fun onSendGAScreenEvent(functionName: String, callbackName: String?, data: String) {
        lifecycleScope.launch {
            trackScreenWebSubmit(data)
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    final override fun onEnablePushNoti(functionName: String, callbackName: String?) {
        lifecycleScope.launch {
            val context = requireContext()
            // Open the system notification settings of this app
            val intent = Intent()
            // These literals are the platform's app notification settings action and package
            // extra, so the screen opens for this app's package.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            // The settings screen is started in its own task rather than stacked on this one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If no activity handles the action, the error is logged and the page is still
                // told the call succeeded.
                AppLogger.error(e.stackTraceToString())
            }
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }

    fun updateAppLockStatus() {
        lifecycleScope.launch {
            val functionName = "odm_my_applock"
            val resultParam = getViewModel().bridgeHolder.javaScriptBridgeService.getAppLockStatusParamString()
            // Pass the app lock status to the web page
            val javaScriptString = "invoke_odmpass_web_api('$functionName', '$resultParam')"
            bridge.evaluateScript(javaScriptString)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLogger.debug("MyFragment, onCreateView(), savedInstanceState : $savedInstanceState")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onStart() {
        super.onStart()
        // Refreshing on every start lets the page show a lock status changed on another
        // destination, such as the screen lock setting flow, when the user returns.
        updateAppLockStatus()
    }

    final override fun onInitialized(functionName: String, callbackName: String?, parameter: String) {
        super.onInitialized(functionName, callbackName, parameter)

        // A second push after initialization covers the case where the page was not yet ready to
        // receive the onStart call.
        updateAppLockStatus()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("MyFragment, onViewCreated()")
        // A detailPath argument picks the page to load. When it is absent, the default "/my" path
        // is loaded.
        arguments?.getString("detailPath")?.let {
            loadUrlPath(it)
        } ?: kotlin.run {
            loadUrlPath("/my")
        }
    }

    final override fun onCommonPassword(functionName: String, callbackName: String?, passwordParam: JSParamCommonPassword) {
        lifecycleScope.launch {
            // Two modes are handled. "my" turns the lock on or off, and "myPwdChange" opens
            // password confirmation. Any other mode only gets the success callback.
            if (passwordParam.mode == "my") {
                // A false isAppLocked means the page is asking to disable the lock. A true value
                // sends the user to the password setting flow instead.
                if(!passwordParam.isAppLocked)
                {
                    // Turn the screen lock off by storing an empty, disabled password
                    val bridgeService = getViewModel().bridgeHolder.javaScriptBridgeService
                    AppLogger.debug("JavaScriptBridgeService, setScreenLockOff()")
                    bridgeService.screenLockPasswordStore.setPassword(ScreenLockPassword("", false))
                    // The page is told about the new status at once, since this path does not
                    // leave the screen.
                    updateAppLockStatus()
                } else {
                    val args = bundleOf(
                        "label" to getString(R.string.password_setting),
                        "origin" to "my",
                    )
                    findNavController().navigateSafely(
                        R.id.action_myFragment_to_nav_graph_screenlock_setting, args
                    )
                }
            } else if (passwordParam.mode == "myPwdChange") {
                val args = bundleOf(
                    "label" to getString(R.string.confirm_password),
                    "origin" to "my",
                )
                findNavController().navigateSafely(
                    R.id.action_myFragment_to_nav_graph_screenlock, args
                )
            }

            // Success is reported for every mode as soon as navigation is requested, before the
            // destination finishes.
            invokeSuccessCallback(functionName, callbackName, true)
        }
    }
}
