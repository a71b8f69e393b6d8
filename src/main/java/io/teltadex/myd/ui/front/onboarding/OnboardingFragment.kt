/*
 * Hosts the onboarding web page in a local web view and answers its bridge calls. Most handlers do
 * native work first (a permission request, analytics, account backup, credential saving,
 * navigation) and then report back through invokeSuccessCallback or invokeJavaScriptCallback with
 * the same function name and param. A separate collector pushes each non-null value of
 * viewModel.state to the page as a hash and proof pair. The system back button is swallowed while
 * this screen is started.
 */
package io.teltadex.myd.ui.front.onboarding

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import jsbridge.JSParamCommonPassword as PasswordParam
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import app.keepstate.KeepStateLocalHostWebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.main.ActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.logWebSubmit
import app.analytics.navigateSafely
import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit
import onboarding.OnboardingViewModel
import onboarding.fetchAllProposals
import onboarding.getAttestationToken

class OnboardingFragment : KeepStateLocalHostWebViewFragment() {
    private val viewModel by viewModel<OnboardingViewModel>()

    override fun onPermission(functionName: String, param: String?) {
        lifecycleScope.launch {
            (activity as MainActivity).requestPermission(
                Build.VERSION.SDK_INT.run {
                    // Tiramisu is tested first because it also passes the Q test. For example, SDK
                    // 33 asks for READ_MEDIA_IMAGES, SDK 30 for READ_EXTERNAL_STORAGE, and SDK 28
                    // for WRITE_EXTERNAL_STORAGE.
                    when {
                        this >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                        this >= Build.VERSION_CODES.Q -> Manifest.permission.READ_EXTERNAL_STORAGE
                        else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                },
                object : ActionListener {
                    // Success is reported to the page only from this completion hook, so the page
                    // waits until the activity calls it.
                    override fun onComplete() {
                        invokeSuccessCallback(functionName, param, true)
                    }
                }
            )
        }
    }

    override fun onInitialized(functionName: String, param: String?, parameter: String) {
        // The engine is set up before the base handling of the initialise call runs.
        viewModel.initEngine(requireContext())
        super.onInitialized(functionName, param, parameter)
    }

    override fun onSendAFEvent(functionName: String, param: String?, data: String) {
        lifecycleScope.launch {
            // The page gets its success callback only after the logging call returns.
            logWebSubmit(
                requireContext(), data
            )
            invokeSuccessCallback(functionName, param, true)
        }

    }

    override fun onSendGAEvent(functionName: String, param: String?, data: String) {
        lifecycleScope.launch {
            trackWebSubmit(data)
            invokeSuccessCallback(functionName, param, true)
        }
    }

    override fun onSendGAScreenEvent(functionName: String, param: String?, data: String) {
        lifecycleScope.launch {
            trackScreenWebSubmit(data)
            invokeSuccessCallback(functionName, param, true)
        }
    }

    override fun onAttestationResult(functionName: String, param: String?, parameter: String) {
        lifecycleScope.launch {
            // The token from the backup is held back until the proposal fetch on the IO dispatcher
            // finishes. The page therefore receives it only after both steps are done.
            val token = viewModel.backupAccount(requireContext(), parameter)
            withContext(Dispatchers.IO) {
                viewModel.fetchAllProposals()
            }
            invokeJavaScriptCallback(functionName, param, token)
        }
    }

    override fun onMyd3State(functionName: String, param: String?, parameter: String) {
        lifecycleScope.launch {
            // Whatever saveUserCredential returns is handed back to the page unchanged as the
            // callback payload.
            val token = viewModel.onboardingUsecase.jsBridgeService.saveUserCredential(parameter)
            invokeJavaScriptCallback(functionName, param, token)
        }
    }

    override fun onAttestationSkip(functionName: String, param: String?, parameter: String) {
        invokeSuccessCallback(functionName, param, true)
    }

    override fun onCommonPassword(functionName: String, param: String?, passwordParam: PasswordParam) {
        // Success is reported before navigating, so the page gets its answer while this fragment
        // is still shown.
        invokeSuccessCallback(functionName, param, true)
        lifecycleScope.launch {
            findNavController().navigate(
                OnBoardingActions.actionGlobalPasswordSettingFragment(
                    getString(R.string.password_setting),
                    origin = "onboarding",
                )
            )
        }
    }

    override fun onTokenForAttestation(functionName: String, param: String?, parameter: String) {
        // This runs in the view model's scope rather than the fragment's, and no callback is
        // invoked here.
        viewModel.viewModelScope.launch {
            viewModel.getAttestationToken(param, parameter)
        }
    }

    override fun onCloseWindow(functionName: String, param: String?) {
        lifecycleScope.launch {
            // The success callback runs after the navigation call returns.
            findNavController().navigateSafely(R.id.action_OnboardingFragment_to_transactionFragment)
            invokeSuccessCallback(functionName, param, true)
        }
    }

    private val backCallback = BackPressCallback()
    override fun onStart() {
        super.onStart()
        // Removing the callback first means a second onStart does not add it twice. Tying it to
        // viewLifecycleOwner detaches it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    /**
     * The callback is enabled from construction, and its empty handler consumes every back press.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is set before super.onViewCreated runs, so the base setup already sees it.
        isAnimate = false
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least started.
            whenStarted {
                launch {
                    viewModel.state.collect {
                        // Null states are skipped, and each pair is passed as hash in the param
                        // slot and proof as the payload.
                        it?.let { (hash, proof) ->
                            invokeJavaScriptCallback(
                                "odm_onboarding_tokenForAttestation",
                                hash,
                                proof
                            )
                        }
                    }
                }
            }
        }
        // A detailPath argument replaces the default /onboarding path.
        val url = arguments?.getString("detailPath")
        if (url != null) {
            loadUrlPath(url)
        } else {
            loadUrlPath("/onboarding")
        }
    }
}
