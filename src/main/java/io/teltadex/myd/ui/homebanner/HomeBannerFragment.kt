/*
 * Hosts a web page in a WebView and answers its JavaScript bridge calls, reading the page address,
 * the toolbar flag and a proposal id from the fragment arguments in onCreateView. onViewCreated
 * binds the bridge to the WebView before loading the page, so the page can reach the handlers from
 * its first load. Each handler runs in lifecycleScope and returns its outcome through
 * invokeSuccessCallback or invokeJavaScriptCallback under the caller's functionName and
 * callbackId. onResume hides activity chrome and onStop restores it under the same flags, so those
 * flags should stay unchanged between the two calls.
 */
package io.teltadex.myd.ui.homebanner

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.AppLogger
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import config.ConfigReader
import data.LocalDataSource
import data.LocalRepository
import databinding.FragmentHomeBannerBinding
import app.picker.ConfirmDialog
import domain.LocalUseCase
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import jk.f_2
import kotlinx.coroutines.launch
import jsbridge.JSParamLandingPollMove as PollIdParam
import nk.h_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.coroutine.c_2
import app.coroutine.d_2
import app.coroutine.e_2
import app.common.util.lenientJson
import app.analytics.logWebSubmit
import app.analytics.navigateSafely
import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit
import scripting.JavaScriptViewModel
import app.webview.WebViewFragment

class HomeBannerFragment : WebViewFragment() {
    companion object {
        const val FLAG = 0
    }

    /**
     * Resolved through Koin on first access, so it is only created when onAttendanceInitialize
     * runs.
     */
    private val javaScriptViewModel by viewModel<JavaScriptViewModel>()
    /**
     * Holds a value only from onCreateView until onDestroyView, which is why onViewCreated reaches
     * it through a null-safe let.
     */
    private var binding: FragmentHomeBannerBinding? = null

    /**
     * Stays null when the arguments carry no proposalId, and onAttendanceInitialize then sends an
     * empty string instead.
     */
    private var proposalId: String? = null
    /**
     * Set from the arguments in onCreateView, which runs before onViewCreated loads it.
     */
    private var landingUrl: String = ""

    override fun onShareWebView(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            val localDataSource = LocalDataSource(requireContext())
            val localRepository = LocalRepository(localDataSource)
            val localUseCase = LocalUseCase(localRepository)
            // Records whether an outcome was already reached: a null error sends true only while
            // this is still null, so a repeated null-error call sends nothing more, while an error
            // call sends false each time.
            var isChannelAdded: Boolean? = null
            val talkChannelClient = c_2.f.value
            val context = requireContext()
            // The same config value goes into the request map and into the response handler.
            val channelPublicId = ConfigReader(localUseCase).getString("kakaoUrlPostfix")
            // The page gets its single result here: false for a non-null error, true for a null
            // error.
            val callback: (Throwable?) -> Unit = { error ->
                if (error != null) {
                    AppLogger.error("onKakaoReq error $error")
                    // The callback can run after the fragment has been detached, and
                    // childFragmentManager and getString need an attached fragment, so the dialog
                    // is skipped then.
                    if (isAdded) {
                        ConfirmDialog.show(
                            childFragmentManager,
                            tag,
                            getString(R.string.web_no_kakaotalk_title),
                            getString(R.string.web_no_kakaotalk_description),
                            getString(R.string.check),
                        )
                    }
                    // The page gets false here.
                    invokeSuccessCallback(functionName, callbackId, false)
                    isChannelAdded = false
                } else if (isChannelAdded == null) {
                    isChannelAdded = true
                    invokeSuccessCallback(functionName, callbackId, true)
                }
            }
            // Built once and used both when the intent lookup fails and by the response handler.
            val notSupportedError = ClientError(ClientErrorCause.NotSupported, "KakaoTalk is not installed")
            val intent = Intent("com.kakao.talk.intent.action.CAPRI_LOGGED_IN_ACTIVITY")
                .addCategory(Intent.CATEGORY_DEFAULT)
            // Without an installed KakaoTalk the channel cannot be added, so the error is reported instead
            if (f_2.f.value.a_5.a(context, intent) == null) {
                h_2.b_2.b(notSupportedError)
                callback(notSupportedError)
            } else {
                // The handler receives the same callback, so both paths report through the one
                // isChannelAdded gate.
                val responseHandler = d_2(callback, channelPublicId, context, notSupportedError)
                talkChannelClient.b.a(
                    mapOf("uri" to "/sdk/channel/add", "channel_public_id" to channelPublicId)
                ).e1(e_2(responseHandler))
            }
            // The result is sent by the callback once the outcome is known, so nothing is sent
            // here.
        }
    }

    /**
     * Sends true after trackScreenWebSubmit has returned, whatever data held.
     */
    override fun onSendGAScreenEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            trackScreenWebSubmit(data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onSendGAEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            trackWebSubmit(data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    /**
     * Unlike the two GA handlers, this one needs a Context, so requireContext throws if the
     * fragment is no longer attached when the coroutine runs.
     */
    override fun onSendAFEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            logWebSubmit(requireContext(), data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onPollMove(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            // The page receives true before the parameter is decoded, so it has already been told
            // success even if decoding or navigation then fails.
            invokeSuccessCallback(functionName, callbackId, true)
            val navController = findNavController()
            AppLogger.debug("JavaScriptBridgeService, parsePollIdParam()")
            // For a parameter whose pollid is 42, the path becomes "/poll/detail/42".
            val detailPath = "/poll/detail/" +
                lenientJson().decodeFromString(PollIdParam.serializer(), parameter).pollid
            navController.navigateSafely(
                R.id.action_nav_graph_homebanner_to_pollFragment,
                bundleOf("detailPath" to detailPath)
            )
        }
    }

    /**
     * The page receives the service's string as the callback payload rather than a boolean.
     */
    override fun onAttendanceInitialize(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            val initializeAttendance =
                javaScriptViewModel.javaScriptUsecase.jsBridgeService.getDailyAttendanceParamString(proposalId ?: "")
            invokeJavaScriptCallback(
                functionName,
                callbackId,
                initializeAttendance
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBannerBinding.inflate(inflater, container)
        arguments?.let {
            val label = it.getString("label", "") ?: ""
            // The elvis also covers a null value stored under the key, so landingUrl is never
            // null.
            landingUrl = it.getString("landingUrl", "https://") ?: "https://"
            // Keeps the toolbar visible: when true, onResume skips hideToolbar and onStop skips
            // showToolbar.
            pending = it.getBoolean("enableToolbar", false)
            proposalId = it.getString("proposalId")
        }
        // Non-null here because binding was assigned two statements earlier.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("HomeBannerFragment, onResume")

        if (activity is MainActivity) {
            // Hides the bottom navigation only when bottomNavigationEnabled is false, and onStop
            // shows it again under the same condition.
            if (!bottomNavigationEnabled) {
                (activity as MainActivity).hideBottomNavigation()
            }
            if (!pending) {
                (activity as MainActivity).hideToolbar()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AppLogger.debug("HomeBannerFragment, onStop")

        if (activity is MainActivity) {
            if (!bottomNavigationEnabled) {
                (activity as MainActivity).showBottomNavigation()
            }
            if (!pending) {
                (activity as MainActivity).showToolbar()
            }
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the bridge is bound and the page loads.
        setAppInfo()
        binding?.let {
            val webView = it.webView
            val lifecycleScope = this.lifecycleScope
            // Bound before loadUrl so scripts on the first page can already call the bridge under
            // the name "odmpass_app".
            bridge.bindWebView(webView, lifecycleScope, "odmpass_app")

            webView.loadUrl(landingUrl)
        }
    }
}
