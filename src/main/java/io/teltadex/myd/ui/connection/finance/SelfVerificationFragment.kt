/*
 * Hosts a web-based self-verification page in a WebView and talks to it through an injected
 * JavaScript bridge. onCreateView checks for the required views, binds the bridge and installs
 * jsBridge as its handler. onViewCreated then watches the view model's verification flag so it can
 * navigate on success, and loads the launch URL built from configuration. The page asks for
 * credentials with "get_myd_auth", which is answered by evaluating a callback script, and it
 * reports results with "on_kmc_authentication", which the view model saves.
 */
package io.teltadex.myd.ui.connection.finance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.util.lenientJson
import app.databinding.WebViewBinding
import app.envconfig.EnvironmentVarProvider
import app.jsbridge.BridgeCallback
import app.jsbridge.WebViewBridge
import app.navigation.FragmentNavigation
import app.picker.MainActivityFragment
import com.google.android.gms.internal.measurement.AppLogger
import finance.action.SelfVerificationViewModel
import finance.action.saveVerifiedInfo
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import io.teltadex.myd.R
import jsbridge.JSParamAuthV2Response
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SelfVerificationFragment : MainActivityFragment() {

    private val viewModel: SelfVerificationViewModel by viewModel()
    private val bridge: WebViewBridge by inject()
    private val config: EnvironmentVarProvider by inject()

    /**
     * Set only when both required views are found, and cleared in onDestroyView so the destroyed
     * view hierarchy is not kept.
     */
    private var binding: WebViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_self_verification, container, false)

        // 필수 뷰가 없으면 누락된 ID로 예외 발생
        var missingId = R.id.progressbar
        // missingId starts at the progress bar and moves to the WebView once the progress bar is
        // found, so the exception names the first view that is absent.
        if ((ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.progressbar)) != null) {
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
            if (webView != null) {
                val root = view as ConstraintLayout
                val bnd = WebViewBinding(root, webView)

                // jsBridge is a property initializer that runs at construction, so it already
                // exists when it is installed here.
                bridge.bindWebView(webView, lifecycleScope,"myd_app")
                bridge.handler = jsBridge

                binding = bnd
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Safe to unwrap, since onCreateView either stored the binding or threw.
        val bnd = binding!!

        viewLifecycleOwner.lifecycleScope.launch{
            // Collection restarts each time the view reaches STARTED and is cancelled below that
            // state, so navigation never runs while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 네이티브 앱 인증 성공시 이동
                launch {
                    viewModel.isVerified.collect {
                        if (it) {
                            FragmentNavigation.from(this@SelfVerificationFragment).navigate()
                        }
                    }
                }
            }
        }

        // The path is joined straight onto the configured base, so a base ending in a slash would
        // give a double slash.
        val urlWeb = config.get("openApiUrl") + "/mobileauthweb/launch"
        bnd.webView.loadUrl(urlWeb)
    }


    private val jsBridge = object : BridgeCallback {
        @JavascriptInterface
        override fun post(functionName: String, sequenceId: String?, parameter: String) {
            AppLogger.debug("customBridge, post() : functionName :  $functionName")

            when {
                functionName == "get_myd_auth" -> {
                    // 실제 사용자 인증 정보를 JS로 전달
                    val credential = viewModel.selfVerificationUsecase.repository.credentialSource.getCredential()

                    val params = JSParamAuthV2Response(
                        did = credential.did,
                        token = credential.accessToken ?: ""
                    )

                    val json = lenientJson()
                    val specWebParam = json.encodeToString(params)
                    // sequenceId가 null인 경우 "0"으로 대체
                    val actualSequenceId = sequenceId ?: "0"
                    // Each value is JSON-encoded into a quoted literal so that quotes and
                    // backslashes are escaped inside the script. The params object is encoded
                    // twice, so the page gets its JSON text as a string argument. For example, a
                    // null sequenceId becomes "0" and is spliced in as the literal "0".
                    val sequenceIdLiteral = json.encodeToString(actualSequenceId)
                    val specWebParamLiteral = json.encodeToString(specWebParam)
                    val evaluateScript =
                        "invoke_myd_web_callback('$functionName', $sequenceIdLiteral ,$specWebParamLiteral)"
                    bridge.evaluateScript(evaluateScript)
                }

                functionName == "on_kmc_authentication" -> {
                    // Runs in the view model's scope, so saving is not cancelled with the
                    // fragment's view. The raw parameter string is passed on unparsed.
                    viewModel.viewModelScope.launch { viewModel.saveVerifiedInfo(parameter) }
                }
            }
        }
    }
}
