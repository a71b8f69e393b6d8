/*
 * Handles a web page's calls into the app. Script calls arrive at post on a BridgeCallback with a
 * function name, an optional callback id and a string parameter, and the fragment routes each name
 * to an open handler method. That callback is set as the injected bridge's handler in
 * onViewCreated and cleared in onDestroyView. Handlers that answer do so through
 * invokeSuccessCallback or invokeJavaScriptCallback, which build a script with
 * WebCallbackScriptBuilder and evaluate it on the bridge. Most handlers are empty hooks for
 * subclasses, and setAppInfo must run before the page's initialize call for real version values to
 * be sent.
 */
package app.webview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.util.defaultJson
import app.common.util.format
import app.common.util.lenientJson
import app.jsbridge.BridgeCallback
import app.jsbridge.WebCallbackScriptBuilder
import app.jsbridge.WebViewBridge
import com.google.android.gms.internal.measurement.AppLogger
import jsbridge.JSParamCommonPassword
import jsbridge.JSParamSuccessResponse
import jsbridge.JSParamUserVerifiedResponse
import jsbridge.JSUserVerified
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class WebViewFragment : Fragment() {

    /**
     * Koin resolves this view model for this fragment; handlers reach it from coroutines on
     * lifecycleScope.
     */
    private val viewModel: WebViewModel by viewModel()
    internal val pushSettingViewModel: PushSettingViewModel by viewModel()
    /**
     * Koin's inject is lazy, so the bridge is resolved on first access, which is normally
     * onViewCreated.
     */
    val bridge: WebViewBridge by inject()


    /**
     * These three values stay empty or DEFAULT_FLAG until setAppInfo runs, and onInitialized sends
     * whatever they hold at that moment.
     */
    var applicationId = ""
    var versionName = ""
    var appVersionCode = DEFAULT_FLAG
    /**
     * Becomes bridge.handler only between onViewCreated and onDestroyView. Branches without
     * lifecycleScope.launch run their handler on the thread that called post. Launched branches
     * run on the main dispatcher that lifecycleScope uses.
     */
    private val javascriptBridge: BridgeCallback = object : BridgeCallback {
        @JavascriptInterface
        override fun post(functionName: String, callbackId: String?, parameter: String) {
            // Calls arriving after the view scope was cancelled or the fragment was detached are dropped
            if (!lifecycleScope.isActive || isDetached) {
                AppLogger.error("WebViewFragment, post(), lifecycleScope is not active")
                return
            }

            // A name with no matching branch is only logged with its callback id and parameter,
            // and no callback is sent back to the page.
            when (functionName) {
                "odm_common_pushsetting" -> lifecycleScope.launch {
                    onPushSetting(parameter, functionName, callbackId)
                }

                "odm_my_pushDevice" -> lifecycleScope.launch {
                    onGetPushSetting(functionName, callbackId)
                }

                "odm_common_initialize" -> onInitialized(functionName, callbackId, parameter)

                "odm_common_openurl" -> lifecycleScope.launch {
                    onOpenUrl(parameter, functionName, callbackId)
                }

                "odm_send_af_event" -> onSendAFEvent(functionName, callbackId, parameter)
                "odm_send_ga_event" -> onSendGAEvent(functionName, callbackId, parameter)
                "odm_send_ga_screen_event" -> onSendGAScreenEvent(functionName, callbackId, parameter)

                "odm_pointmall_savepin" -> onSavePin(functionName, callbackId, parameter)
                "odm_pointmall_saveimg" -> onSaveImage(functionName, callbackId, parameter)

                "odm_onboarding_myd3state" -> onMyd3State(functionName, callbackId, parameter)

                "odm_common_password" -> onCommonPassword(
                    functionName,
                    callbackId,
                    defaultJson().decodeFromString(JSParamCommonPassword.serializer(), parameter)
                )

                "odm_landing_pollmove" -> onPollMove(functionName, callbackId, parameter)

                "odm_pointmall_coupondecrypt" -> onCouponDecrypt(functionName, callbackId, parameter)

                "odm_attendance_initialize" -> onAttendanceInitialize(functionName, callbackId, parameter)

                "odm_my_inquiryForm" -> onInquiryForm(functionName, callbackId)
                "odm_common_call_point" -> onCallPoint(functionName, callbackId)
                "odm_common_call_my" -> onCallMy(functionName, callbackId)
                "odm_onboarding_permission" -> onPermission(functionName, callbackId)
                "odm_my_license" -> onLicense(functionName, callbackId)
                "odm_common_webviewclose" -> onCloseWindow(functionName, callbackId)
                "odm_my_enablePushNoti" -> onEnablePushNoti(functionName, callbackId)
                "odm_common_platformlog" -> lifecycleScope.launch {
                    onPlatformLogs(
                        callbackId,
                        parameter
                    )
                }
                "odm_my_updateversion" -> lifecycleScope.launch {
                    onAppUpdate(
                        functionName,
                        callbackId
                    )
                }

                "odm_my_databackup" -> onDataBackup(functionName, callbackId)
                "odm_common_basicprofile" -> onSaveBasicProfile(
                    functionName,
                    callbackId,
                    parameter
                )
                "odm_common_shareurl" -> lifecycleScope.launch {
                    onShareUrl(
                        parameter,
                        functionName,
                        callbackId
                    )
                }
                "odm_my_basicprofile_sendToWeb" -> lifecycleScope.launch {
                    onGetBasicProfile(
                        functionName,
                        callbackId
                    )
                }
                "odm_common_kakaoreq" -> onShareWebView(functionName, callbackId, parameter)
                "odm_onboarding_tokenForAttestation" -> onTokenForAttestation(
                    functionName,
                    callbackId,
                    parameter
                )
                "odm_onboarding_attestationResult" -> onAttestationResult(
                    functionName,
                    callbackId,
                    parameter
                )
                "odm_onboarding_attestationSkip" -> onAttestationSkip(
                    functionName,
                    callbackId,
                    parameter
                )
                "odm_promotion_userverified" -> {
                    // Three outcomes. No stored data gives a default-constructed response. Data
                    // with empty connectingInformation gives success false with no user fields.
                    // Otherwise it gives success true with name, phone and birth date.
                    val response = viewModel.getUserVerified()?.let { data ->
                        val birthDate = data.birthDate ?: Instant.fromEpochMilliseconds(0)
                        if (data.connectingInformation.isEmpty()) {
                            JSParamUserVerifiedResponse(success = false)
                        } else {
                            // Only the date part of the formatted value is sent
                            val formatDate = birthDate.toLocalDateTime(
                                TimeZone.currentSystemDefault()
                            ).format("yyyy-MM-dd  00:00:00").split(" ").first()
                            JSParamUserVerifiedResponse(
                                success = true,
                                JSUserVerified(
                                    data.name, data.phoneNumber, formatDate
                                )
                            )
                        }
                    } ?: JSParamUserVerifiedResponse()
                    // Unlike most branches, this answer is built and sent right here rather than
                    // through an overridable hook.
                    invokeJavaScriptCallback(
                        functionName = "odm_promotion_userverified",
                        callbackId = callbackId,
                        parameter = lenientJson().encodeToString(
                            JSParamUserVerifiedResponse.serializer(),
                            response
                        )
                    )
                }
                else -> AppLogger.info("$TAG, javaScriptBridge, unknown functionName : $functionName, $callbackId, $parameter")
            }
        }
    }


    /**
     * The view model for the handler coroutines of this fragment (savePushSetting, openUrl, ...).
     */
    @JvmName("webViewModel")
    fun getViewModel() = viewModel

    open fun onEnablePushNoti(functionName: String, callbackId: String?) {}

    /**
     * Pops the navigation stack first. The success callback is then launched on the same
     * lifecycleScope, so it is only delivered while that scope is still active.
     */
    open fun onCloseWindow(functionName: String, callbackId: String?) {
        lifecycleScope.launch {
            findNavController().popBackStack()
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    /**
     * Like the other empty open handlers, this does nothing and sends no callback unless a
     * subclass overrides it.
     */
    open fun onAttestationSkip(functionName: String, callbackId: String?, parameter: String) {}
    open fun onAttestationResult(functionName: String, callbackId: String?, parameter: String) {}
    open fun onTokenForAttestation(functionName: String, callbackId: String?, parameter: String) {


    }

    open fun onDataBackup(functionName: String, callbackId: String?) {}

    /**
     * The success flag is always true, and it is sent only after saveBasicProfile returns within
     * the coroutine.
     */
    open fun onSaveBasicProfile(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            viewModel.saveBasicProfile(parameter)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    open fun onShareWebView(functionName: String, callbackId: String?, parameter: String) {}

    /**
     * Must be called before the page sends its initialize call. Otherwise onInitialized reports an
     * empty versionName and version code DEFAULT_FLAG.
     */
    fun setAppInfo() {
        applicationId = "com.example.app"
        appVersionCode = 240325001
        versionName = "3.0.9-rel-20240325"
    }

    /**
     * Each default delegates to a helper of matching name. onGetBasicProfile drops functionName
     * and passes only the callback id.
     */
    open suspend fun onGetPushSetting(functionName: String, callbackId: String?) = pushSettingValue(functionName, callbackId)
    open suspend fun onPushSetting(parameter: String, functionName: String, callbackId: String?) = savePushSetting(functionName, parameter, callbackId)
    open suspend fun onShareUrl(parameter: String, functionName: String, callbackId: String?) = shareUrl(functionName, parameter, callbackId)
    open suspend fun onOpenUrl(parameter: String, functionName: String, callbackId: String?) = openUrl(functionName, parameter, callbackId)
    open suspend fun onGetBasicProfile(functionName: String, callbackId: String?) = basicProfileRequired(callbackId)
    open fun onInquiryForm(functionName: String, callbackId: String?) {}
    open fun onCallPoint(functionName: String, callbackId: String?) {}
    open fun onPlatformLogs(callbackId: String?, parameter: String) {}
    open suspend fun onAppUpdate(functionName: String, callbackId: String?) = openAppStore(functionName, callbackId)
    open fun onPermission(functionName: String, callbackId: String?) {}
    open fun onLicense(functionName: String, callbackId: String?) {}


    open fun onCouponDecrypt(functionName: String, callbackId: String?, parameter: String) {}
    open fun onPollMove(functionName: String, callbackId: String?, parameter: String) {}
    open fun onAttendanceInitialize(functionName: String, callbackId: String?, parameter: String) {}

    open fun onMyd3State(functionName: String, callbackId: String?, parameter: String) {

    }

    open fun onCommonPassword(
        functionName: String,
        callbackId: String?,
        passwordParam: JSParamCommonPassword
    ) {
    }

    open fun onSavePin(functionName: String, callbackId: String?, parameter: String) {}
    /**
     * The string returned by initialize is passed to the page unchanged as the callback parameter,
     * with no success wrapper around it.
     */
    open fun onInitialized(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            val jsonString = viewModel.initialize(
                parameter,
                versionName,
                appVersionCode
            )
            invokeJavaScriptCallback(functionName, callbackId, jsonString)
        }
    }

    open fun onSendGAScreenEvent(functionName: String, callbackId: String?, data: String) {}
    open fun onSendGAEvent(functionName: String, callbackId: String?, data: String) {}
    open fun onSendAFEvent(functionName: String, callbackId: String?, data: String) {}
    open fun onSaveImage(functionName: String, callbackId: String?, parameter: String) {}

    open fun onCallMy(functionName: String, callbackId: String?) {}

    /**
     * Wraps the flag in JSParamSuccessResponse and encodes it with the lenient JSON setup. For
     * example, success true becomes the JSON of that response, passed under the given function
     * name.
     */
    fun invokeSuccessCallback(
        functionName: String,
        callbackId: String?,
        success: Boolean
    ) {
        lifecycleScope.launch {
            val jsonData = lenientJson().encodeToString(
                JSParamSuccessResponse(
                    success
                )
            )
            // A null callback id is sent as "0", so calls made without an id still produce a
            // callback script.
            val originalScript = WebCallbackScriptBuilder.buildCallbackScript(
                functionName,
                callbackId ?: "0",
                jsonData
            )

            bridge.evaluateScript(originalScript)
        }
    }

    /**
     * Same path as invokeSuccessCallback, except that the caller supplies the already encoded
     * parameter.
     */
    fun invokeJavaScriptCallback(
        functionName: String,
        callbackId: String?,
        parameter: String
    ) {
        lifecycleScope.launch {
            val originalScript = WebCallbackScriptBuilder.buildCallbackScript(
                functionName,
                callbackId ?: "0",
                parameter
            )
            bridge.evaluateScript(originalScript)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppLogger.debug("$TAG, onAttach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.debug("$TAG, onDestroyView")
        // Clears the handler that onViewCreated installed, so bridge calls no longer reach this
        // fragment's callback once its view is gone.
        bridge.handler = null
    }


    /**
     * Declared final, so subclasses cannot change the detach step.
     */
    final override fun onDetach() {
        super.onDetach()
        AppLogger.debug("$TAG, onDetach")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("$TAG, onResume")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.debug("$TAG, onStop")
    }

    var bottomNavigationEnabled = false
    var pending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("$TAG, onViewCreated")

        // Installing the handler here means bridge calls made before the view exists are not
        // routed to this fragment.
        bridge.handler = javascriptBridge
        // Defaults to false when the fragment has no arguments or the key is absent.
        bottomNavigationEnabled = arguments?.getBoolean("enableBottomNavigation", false) ?: false
    }


    companion object {
        private const val TAG = "WebViewFragment"
        /**
         * Initial appVersionCode until setAppInfo replaces it.
         */
        const val DEFAULT_FLAG = 0
    }
}
