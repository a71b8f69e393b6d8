/*
 * A splash screen that, while its view is at least started, collects six flows from two view
 * models and turns each emission into a visibility change, a dialog, an animation or a navigation.
 * The activity-scoped view model's download states show or hide the content area and, on
 * completion, request server initialization. A ready server status launches StartCoroutine in the
 * startup view model's scope. The startup view model's step, count, notice and version flows
 * choose the next destination, animate a number, or raise dialogs. The binding must be assigned in
 * onCreateView before any collector touches it.
 */
package io.teltadex.myd.ui.intro

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import update.UpdateNotificationConfig
import update.redirectMarket
import app.picker.ConfirmCancelDialog
import app.picker.ConfirmDialog
import app.picker.FullscreenFragment
import com.google.android.gms.internal.measurement.AppLogger
import app.databinding.DialogBinding
import download.FileDownloadState
import app.ui.main.StatusChecker as PushInterface
import kotlinx.coroutines.launch
import app.webview.ResourceServerViewModel
import app.server2.ready
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.startup.SplashAnimatorListener
import app.startup.StartCoroutine
import app.startup.StartupStep
import app.startup.StartupViewModel
import app.analytics.navigateSafely
import app.analytics.trackScreenView

class SplashFragment : FullscreenFragment() {
    /**
     * Koin's activityViewModel gives the instance scoped to the host activity, so this fragment
     * shares it with the activity and outlives this fragment.
     */
    val mainViewModel: ResourceServerViewModel by activityViewModel()
    /**
     * Koin's viewModel gives an instance scoped to this fragment alone.
     */
    val splashViewModel: StartupViewModel by viewModel()

    /**
     * Assigned in onCreateView; any collector reading it before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching, because the fragment framework attaches
        // the returned root itself.
        val binding1 = DialogBinding.inflate(inflater, null, false)
        binding = binding1
        return binding1.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recorded once per view creation, not on each return to the started state.
        trackScreenView(getString(io.teltadex.myd.R.string.analytics_login_start_splash))

        // The view lifecycle scope cancels everything below when the view is destroyed.
        // repeatOnLifecycle cancels all six collectors on stop and relaunches them on start. If a
        // flow hands its latest value to new collectors, that value is handled again after each
        // restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Check Notice
                launch {
                    // A null notice means there is nothing to show. A non-null one opens a dialog
                    // whose only button finishes the activity, so startup does not continue past
                    // it.
                    splashViewModel.updateCheckFlow.collect { noticeVO ->
                        AppLogger.debug("noticeVO : $noticeVO")
                        if (noticeVO != null) {
                            val destination = getString(io.teltadex.myd.R.string.analytics_login_start_system_notification)
                            trackScreenView(destination)
                            // The fragment's own tag doubles as the dialog's tag in the child
                            // fragment manager.
                            ConfirmDialog.show(
                                childFragmentManager,
                                tag,
                                noticeVO.title,
                                noticeVO.message,
                                getString(io.teltadex.myd.R.string.check),
                                confirmListener = {
                                    activity?.finish()
                                }
                            )
                        }
                    }
                }

                // Check File Info
                launch {
                    // Only the five listed states are acted on; any other state is ignored by the
                    // else branch.
                    mainViewModel.downloadStateExposed.collect { downloadResult ->
                        AppLogger.info("SplashFragment, downloadResult : $downloadResult")
                        when (downloadResult) {
                            FileDownloadState.Idle -> {
                                binding.contentLayout.visibility = View.GONE
                            }
                            FileDownloadState.Start -> {
                                binding.contentLayout.visibility = View.VISIBLE
                            }
                            FileDownloadState.Complete -> {
                                // Complete leaves the content area as Start made it and only
                                // requests server initialization.
                                mainViewModel.initializeServer()
                            }
                            FileDownloadState.Failed -> {
                                binding.contentLayout.visibility = View.GONE
                            }
                            FileDownloadState.ClearCache -> {
                                val context = requireContext()
                                try {
                                    // Failures are caught and logged so this collector keeps
                                    // running. The content area is hidden whether or not the
                                    // deletion succeeded.
                                    ResourceServerViewModel.deleteRecursively(context.cacheDir)
                                } catch (e: Exception) {
                                    AppLogger.error("MainActivityViewModel, clearCache(), " + e.stackTraceToString())
                                }
                                binding.contentLayout.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }
                }

                // Init Server
                launch {
                    // The outer value is read once when this collector starts, so a later
                    // replacement of the inner flow is not followed until the next restart.
                    mainViewModel.serverUrl.value.collect { serverReadyStatus ->
                        AppLogger.info("SplashFragment, serverReadyStatusFlow : $serverReadyStatus")
                        // Comparing with true covers both a null status and a false ready flag.
                        if (serverReadyStatus?.ready == true) {
                            val context = requireContext()
                            // Defaults to an empty string here, unlike the step collector below,
                            // which defaults to "user_profile_input".
                            val extraMessage = arguments?.getString("routing_path_key") ?: ""

                            // Launched in the view model's scope rather than the view's, so the
                            // run is not cancelled by stop or view destruction. Each ready
                            // emission starts another run.
                            splashViewModel.viewModelScope.launch {
                                StartCoroutine(
                                    context,
                                    splashViewModel,
                                    extraMessage,
                                )
                            }
                        }
                    }
                }

                // Ticket count
                launch {
                    splashViewModel.totalIssueCount.collect { totalIssueCount ->
                        AppLogger.debug("SplashFragment, totalIssueCount : $totalIssueCount")
                        // Only positive counts animate; zero or a negative count sets the text to
                        // "0" at once.
                        if (totalIssueCount > 0) {
                            // Count up from ten below when the count equals the base value
                            val animator = ValueAnimator.ofInt(
                                if (totalIssueCount == splashViewModel.step) splashViewModel.step - 10 else totalIssueCount,
                                totalIssueCount
                            )
                            animator.addUpdateListener(SplashAnimatorListener(this@SplashFragment, animator))
                            // Each animation lasts 500 ms, and a new emission starts a new
                            // animator.
                            animator.duration = 500L
                            animator.start()
                        } else {
                            binding.subtitleView.text = "0"
                        }
                    }
                }

                // 선행작업 완료 후 처리
                launch {
                    splashViewModel.migrationFlow.collect { startupProcess ->
                        val destination: Int
                        val arg: Bundle?

                        val extraMessage = arguments?.getString("routing_path_key") ?: "user_profile_input"

                        when (startupProcess) {
                            StartupStep.GoFullMigration -> {
                                // Only the full migration path forwards the routing path to its
                                // destination.
                                arg = bundleOf("routing_path_key" to extraMessage)
                                destination = io.teltadex.myd.R.id.action_splashFragment_to_didMigrationGuideFragment
                                findNavController().navigateSafely(destination, arg)
                            }
                            StartupStep.GoPartialMigration -> {
                                destination = io.teltadex.myd.R.id.action_splashFragment_to_confirmUserFragment
                                findNavController().navigateSafely(destination)
                            }
                            StartupStep.GoWebView_common_method -> {
                                // "onboarding" opens "/onboarding"; anything else, including the
                                // fallback, opens "/register".
                                arg = bundleOf("detailPath" to (if (extraMessage == "onboarding") "/onboarding" else "/register"))
                                destination = io.teltadex.myd.R.id.action_splashFragment_to_onBoardingWebViewFragment
                                findNavController().navigateSafely(destination, arg)
                            }
                            StartupStep.GoWebView_signup -> {
                                // Same rule as above, but the non-onboarding path is
                                // "/agreement/terms".
                                arg = bundleOf("detailPath" to (if (extraMessage == "onboarding") "/onboarding" else "/agreement/terms"))
                                destination = io.teltadex.myd.R.id.action_splashFragment_to_onBoardingWebViewFragment
                                findNavController().navigateSafely(destination, arg)
                            }
                            StartupStep.GoScreenLock -> {
                                // Tells the screen lock graph it was entered from the splash
                                // screen.
                                arg = bundleOf("label" to "origin", "origin" to "splash")
                                destination = io.teltadex.myd.R.id.action_splashFragment_to_nav_graph_screenlock
                                findNavController().navigateSafely(destination, arg)
                            }
                            StartupStep.Complete -> {
                                // The host activity must implement StatusChecker, imported here as
                                // PushInterface, or this cast throws ClassCastException.
                                val statusChecker = requireActivity() as PushInterface
                                val isPush = statusChecker.isActive()
                                AppLogger.debug("SplashFragment StartupProcess.Complete isPush : ${isPush} ")
                                if (!isPush) {
                                    val isDeeplink = statusChecker.isReady()
                                    AppLogger.debug("SplashFragment StartupProcess.Complete isDeeplink handleFirebaseDeeplink : ${isDeeplink} ")
                                    // Navigation to the transaction graph happens only when
                                    // isActive and isReady are both false. Otherwise this fragment
                                    // stays and no navigation is made here.
                                    if (!isDeeplink) {
                                        destination = io.teltadex.myd.R.id.action_splashFragment_to_nav_graph_transaction
                                        AppLogger.debug("SplashFragment StartupProcess.Complete Go TransactionFragment")
                                        findNavController().navigateSafely(destination)
                                    }
                                }
                            }
                            else -> {
                                // Steps not matched above are only logged and leave the screen
                                // unchanged.
                                AppLogger.info("SplashFragment, startupProcess : $startupProcess")
                            }
                        }
                    }
                }

                // Check AppVersion
                launch {
                    splashViewModel.dataFlow.collect { appVersionData ->
                        if (appVersionData != null) {
                            // A forced update gets a single-button dialog that redirects to the
                            // market, with no option to continue startup.
                            if (appVersionData.forceUpdate) {
                                ConfirmDialog.show(
                                    childFragmentManager,
                                    tag,
                                    getString(io.teltadex.myd.R.string.app_update_title),
                                    getString(io.teltadex.myd.R.string.app_update_description),
                                    getString(io.teltadex.myd.R.string.check),
                                    confirmListener = {
                                        UpdateNotificationConfig.redirectMarket(requireContext(), true)
                                    }
                                )
                            } else {
                                // An optional update can be cancelled, and cancelling goes on with
                                // the startup past the update check.
                                ConfirmCancelDialog.show(
                                    childFragmentManager,
                                    tag,
                                    getString(io.teltadex.myd.R.string.app_update_title),
                                    getString(io.teltadex.myd.R.string.app_update_description),
                                    getString(io.teltadex.myd.R.string.check),
                                    getString(io.teltadex.myd.R.string.cancel),
                                    confirmListener = {
                                        UpdateNotificationConfig.redirectMarket(requireContext(), true)
                                    },
                                    cancelListener = {
                                        val context = requireContext()
                                        val extraMessage = arguments?.getString("routing_path_key") ?: ""
                                        splashViewModel.viewModelScope.launch {
                                            // Runs in the view model's scope, so it is not
                                            // cancelled when the dialog closes or the view stops.
                                            splashViewModel.startupWork()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
