/*
 * Hosts the migration guide web page and answers its JavaScript bridge calls, with back presses
 * swallowed while the screen is shown. Attestation results back up the account and refresh
 * proposals before replying to the page. Token requests reply later: the view model publishes
 * results on its state, which onViewCreated collects and forwards to the page. Closing the window
 * clears cookies, then picks a navigation target from the routing argument and registration
 * status.
 */
package io.teltadex.myd.ui.front.onboarding

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.CookieCallback
import onboarding.OnboardingViewModel
import onboarding.fetchAllProposals
import onboarding.getAttestationToken
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.keepstate.KeepStateLocalHostWebViewFragment

class DidMigrationGuideFragment : KeepStateLocalHostWebViewFragment() {
    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Constructed enabled, so while registered it takes priority over callbacks added earlier to
     * the dispatcher.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back is disabled on DidMigration Guide screen
            return
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing before re-adding on every onStart keeps one registration, and tying it to
        // viewLifecycleOwner drops it when the view is destroyed.
        backPressCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onAttestationResult(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            // The backupAccount result is the reply payload, and it is sent only after
            // fetchAllProposals has finished on the Default dispatcher.
            val attestationResult: String = viewModel.backupAccount(requireContext(), parameter)

            withContext(Dispatchers.Default) { viewModel.fetchAllProposals() }

            invokeJavaScriptCallback(functionName, callbackId, attestationResult)
        }
    }

    override fun onTokenForAttestation(functionName: String, callbackId: String?, parameter: String) {
        // Runs in viewModelScope, so it outlives this view. The attestation token is requested; its
        // result returns through state, not here.
        viewModel.viewModelScope.launch {
            viewModel.getAttestationToken(callbackId, parameter)
        }
    }

    override fun onAttestationSkip(functionName: String, callbackId: String?, parameter: String) {
        // Skipping replies success without touching the view model.
        invokeSuccessCallback(functionName, callbackId, true)
    }

    override fun onCloseWindow(functionName: String, callbackId: String?) {
        lifecycleScope.launch {
            // Clear the WebView cookies before leaving this screen
            CookieManager.getInstance().removeAllCookies(CookieCallback())

            // A missing key falls back to "user_profile_input", which takes the else branch. For
            // example, "onboarding" leads to the onboarding action with detailPath "/onboarding".
            val navigationState = arguments?.getString("routing_path_key") ?: "user_profile_input"
            val graphId: Int
            val destination = when (navigationState) {
                "onboarding" -> {
                    graphId = R.id.action_didMigrationGuideFragment_to_onBoardingFragment
                    "/onboarding"
                }

                else -> {
                    // A registered user gets the engine initialised and goes to the transaction
                    // graph with an empty detailPath. Otherwise the onboarding screen opens at
                    // "/register".
                    if (viewModel.startupUsecase.isRegistered()) {
                        viewModel.initEngine(requireContext())
                        graphId = R.id.action_didMigrationGuideFragment_to_nav_graph_transaction
                        ""
                    } else {
                        graphId = R.id.action_didMigrationGuideFragment_to_onBoardingFragment
                        "/register"
                    }
                }
            }
            // The success reply is sent only after navigate returns, so a navigation exception
            // would skip it.
            findNavController().navigate(graphId, bundleOf("detailPath" to destination))
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onMyd3State(
        functionName: String,
        callbackId: String?,
        parameter: String,
    ) {
        lifecycleScope.launch {
            // The value returned by saveUserCredential is handed back to the page as the callback
            // payload.
            invokeJavaScriptCallback(functionName, callbackId, viewModel.onboardingUsecase.jsBridgeService.saveUserCredential(parameter))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.debug("DidMigrationGuideFragment, onViewCreated()")

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the view lifecycle is STARTED and is cancelled along with the
            // view's lifecycle scope.
            whenStarted {
                launch {
                    viewModel.state.collect {
                        // Receive Asynchronous Callbacks
                        it?.let { invokeJavaScriptCallback("odm_onboarding_tokenForAttestation", it.first, it.second) }
                    }
                }
            }
        }

        // The page opens at the passed detailPath when given, otherwise at "/migration".
        val detailPath = arguments?.getString("detailPath")

        if (detailPath != null) {
            loadUrlPath(detailPath)
        } else {
            loadUrlPath("/migration")
        }

    }
}
