/*
 * Exposes a JavaScript module named scraping_control. Through it the scraping screen reports
 * results, errors, logs and progress, and asks to open another app. finish and sendException both
 * end the current activity with RESULT_OK and the same three extras, so the activity that started
 * it for a result gets target, source and data either way. sendException differs only by logging
 * an error first, and hide and show do nothing.
 */
package io.teltadex.myd.scraping.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.internal.measurement.AppLogger

class ControlModule(reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "scraping_control"
    }

    @ReactMethod
    fun hide() {
    }

    @ReactMethod
    fun show() {
    }

    @ReactMethod
    fun finish(target: String?, source: String?, data: String?) {
        val activity = currentActivity

        val returnIntent = Intent()
        returnIntent.putExtra("target", target)
        returnIntent.putExtra("source", source)
        returnIntent.putExtra("data", data)

        // If no activity is current, the !! throws NullPointerException before any result is set.
        activity!!.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    @ReactMethod
    fun sendException(target: String?, source: String?, data: String?) {
        AppLogger.error("ControlModule, sendException() \"target [$target] source [$source] data: $data\"")

        val activity = currentActivity

        val returnIntent = Intent()
        returnIntent.putExtra("target", target)
        returnIntent.putExtra("source", source)
        returnIntent.putExtra("data", data)

        activity!!.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    @ReactMethod
    fun sendLog(msg: String?) {
        // A null message logs nothing.
        msg?.let {
            AppLogger.info("ControlModule, sendLog() $msg")
        }
    }

    @ReactMethod
    fun setProgressRate(source: String, data: String) {
        AppLogger.debug( "ControlModule, setProgressRate() \"[$source] Progress: $data\"")
    }

    @ReactMethod
    fun openAppWithUri(intentUri: String?, promise: Promise) {
        AppLogger.info( "ControlModule, openAppWithUri called")
        try {
            // Parses intent-scheme URIs. A malformed string throws here and lands in the catch,
            // which resolves false.
            val intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)
            // Requiring BROWSABLE and clearing the component and selector makes the intent resolve
            // from its action, data and package rather than from a class named inside the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // Masks off the four URI-grant flags, so the launched app gets no read or write access
            // to content URIs through this intent.
            intent.flags = intent.flags and (
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                ).inv()
            // NEW_TASK is required because startActivity is called on the application context, not
            // on an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val pkg = intent.getPackage()
            // The app is launched only when the URI names a package that has a launch intent. In
            // every other case, including a URI with no package, the store details page for that
            // package is opened instead.
            val isActivityExist = pkg != null &&
                reactApplicationContext.packageManager.getLaunchIntentForPackage(pkg) != null
            if (isActivityExist) {
                reactApplicationContext.startActivity(intent)
            } else {
                val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=" + intent.getPackage())
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                reactApplicationContext.startActivity(marketIntent)
            }
            // Resolves true once startActivity returns. Any exception, such as no app handling the
            // market URI, resolves false instead of rejecting.
            promise.resolve(true)
        } catch (e: Exception) {
            promise.resolve(false)
        }
    }
}
