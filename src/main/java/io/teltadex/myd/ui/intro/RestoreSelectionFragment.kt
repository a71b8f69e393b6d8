/*
 * Builds its view binding by hand, wires the two restore buttons, and turns activity results and
 * restore outcomes into navigation or dialogs. A sign-in result goes through
 * initGoogleDriveAction, whose callback navigates to the Drive restore screen. A picked file's
 * result goes to viewModel.restore, and the outcome comes back through restoreResult, which
 * onViewCreated observes. The view model belongs to the intro navigation graph, so it outlives
 * this fragment, which is why onDestroy resets part of its state. The binding exists only from
 * onCreateView to onDestroyView, and onViewCreated dereferences it with !!.
 */
package io.teltadex.myd.ui.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.picker.ConfirmDialog
import app.picker.RequiredMainActivityFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.search.h_2
import com.google.android.material.search.i_2
import navigation.FragmentNavigation
import io.teltadex.myd.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import app.startup.RestoreViewModel
import app.startup.initGoogleDriveAction
import kotlinx.coroutines.launch
import app.startup.StartupOutcome
import app.databinding.FragmentRestoreSelectionBinding
import java.io.FileNotFoundException

/**
 * Restore screen with two paths: a Google sign-in followed by the Drive backup screen, or the
 * account file picked from storage, which restores the user's identity.
 */
class RestoreSelectionFragment : RequiredMainActivityFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated assumes it is set and
     * throws if it is not.
     */
    var binding: FragmentRestoreSelectionBinding? = null

    /**
     * Assigned in onCreate, because the Activity Result API requires registration before the
     * fragment is started; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>

    /**
     * onStop relies on UninitializedPropertyAccessException to detect that this has not been set.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Scoped to the nav_graph_intro back-stack entry, so the same instance is shared by fragments
     * in that graph and survives this fragment's destruction.
     */
    val viewModel: RestoreViewModel by koinNavGraphViewModel(R.id.nav_graph_intro)

    /**
     * Handles the sign-in result. On success the Drive client is made for the signed-in account,
     * then the Drive backup screen looks the backup up.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // lifecycleScope cancels this coroutine if the fragment is destroyed before
                // initGoogleDriveAction finishes; the lambda passed last runs the navigation.
                Activity.RESULT_OK -> lifecycleScope.launch {
                    initGoogleDriveAction(this, requireContext(), viewModel) {
                        FragmentNavigation.findNavController(this@RestoreSelectionFragment)
                            .navigateSafely(R.id.action_restoreSelectionFragment_to_restoreFragment)
                    }
                }

                // A cancelled sign-in leaves the user on this screen with nothing changed.
                Activity.RESULT_CANCELED -> {}
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_restore_selection, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        var missingId = R.id.btn_restore_data
        val btnRestoreData = ViewBindings.findChildViewById<Button>(view, R.id.btn_restore_data)
        if (btnRestoreData != null) {
            missingId = R.id.btn_restore_user_id
            val btnRestoreUserId = ViewBindings.findChildViewById<Button>(view, R.id.btn_restore_user_id)
            if (btnRestoreUserId != null) {
                missingId = R.id.iv_restore_contents_bottom1_icon
                // The two icons and the two bottom layouts are only checked for presence; the
                // binding does not keep them.
                if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_restore_contents_bottom1_icon)) != null) {
                    missingId = R.id.iv_restore_contents_bottom2_icon
                    if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_restore_contents_bottom2_icon)) != null) {
                        missingId = R.id.layout_restore_contents_bottom1
                        if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_restore_contents_bottom1)) != null) {
                            missingId = R.id.layout_restore_contents_bottom2
                            if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_restore_contents_bottom2)) != null) {
                                missingId = R.id.tv_restore_contents_bottom1
                                val tvRestoreContentsBottom1 =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_restore_contents_bottom1)
                                if (tvRestoreContentsBottom1 != null) {
                                    missingId = R.id.tv_restore_contents_bottom2
                                    val tvRestoreContentsBottom2 =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_restore_contents_bottom2)
                                    if (tvRestoreContentsBottom2 != null) {
                                        missingId = R.id.tv_restore_contents_main
                                        val tvRestoreContentsMain =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.tv_restore_contents_main)
                                        if (tvRestoreContentsMain != null) {
                                            missingId = R.id.tv_restore_headline
                                            val tvRestoreHeadline =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_restore_headline)
                                            if (tvRestoreHeadline != null) {
                                                // The layout root must be a ConstraintLayout; any
                                                // other root type throws ClassCastException here.
                                                val root = view as ConstraintLayout
                                                binding =
                                                    FragmentRestoreSelectionBinding(
                                                        root,
                                                        btnRestoreData,
                                                        btnRestoreUserId,
                                                        tvRestoreContentsBottom1,
                                                        tvRestoreContentsBottom2,
                                                        tvRestoreContentsMain,
                                                        tvRestoreHeadline,
                                                    )
                                                // Reached only after all ten lookups succeed.
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; missingId then names the first absent view. For
        // example, if only tv_restore_headline is missing, every earlier check passed and
        // missingId was last set to R.id.tv_restore_headline.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results other than RESULT_OK, such as a cancelled picker, are ignored and restore is
        // never called.
        pickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.restore(result)
                }
            }
    }

    override fun onDestroy() {
        // Because the view model outlives this fragment, a fresh MutableLiveData keeps the last
        // loading value from reaching whoever observes loadingState next.
        viewModel.loadingState = MutableLiveData()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped to stop it holding
        // destroyed views.
        binding = null
    }

    override fun onStop() {
        // Nothing to revoke while no sign-in client has been created yet.
        try {
            // Called on every stop once the client exists; the empty completion listener is bound
            // to the activity, and the outcome of the revoke is not checked.
            mGoogleSignInClient.revokeAccess().addOnCompleteListener(requireActivity()) {
            }
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Recorded each time the view is created, including after returning from the back stack.
        trackScreenView(getString(R.string.analytics_login_user_verification_select_restore))

        // Both click listeners are built from this fragment and the value 11.
        binding!!.btnRestoreData.setOnClickListener(i_2(this, 11))

        binding!!.btnRestoreUserId.setOnClickListener(h_2(this, 11))

        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so dialogs are
        // never shown against a destroyed view.
        viewModel.restoreResult.observe(viewLifecycleOwner) { result ->
            when {
                // Branches are checked in order: Empty counts as success, so its error is never
                // inspected.
                result is StartupOutcome.Empty -> {
                    ConfirmDialog.show(
                        childFragmentManager,
                        tag,
                        getString(R.string.data_restore_complete_title),
                        getString(R.string.data_restore_complete_content),
                        getString(R.string.check),
                        {
                            // initTorberio runs before navigating, in the same order as
                            // RestorePasswordDoneAction.
                            viewModel.initTorberio(requireContext())
                            // Tells the splash screen which route to take, using the key
                            // "routing_path_key" with the value "onboarding".
                            val bundle =
                                bundleOf(
                                    "routing_path_key" to "onboarding",
                                )

                            FragmentNavigation.findNavController(this@RestoreSelectionFragment)
                                .navigateSafely(
                                    R.id.action_restoreSelectionFragment_to_splashFragment,
                                    bundle,
                                )
                        },
                    )
                }

                // A missing local file shows a dialog with no confirm action, so the user stays
                // here and can try again.
                result.error is FileNotFoundException -> {
                    ConfirmDialog.show(
                        childFragmentManager,
                        tag,
                        getString(R.string.data_restore_error_title),
                        getString(R.string.data_restore_error_local_file_not_exist),
                        getString(R.string.check),
                    )
                }

                else -> {
                    // Any other failure shows a dialog whose confirm action navigates up, leaving
                    // this screen.
                    ConfirmDialog.show(
                        childFragmentManager,
                        tag,
                        getString(R.string.data_restore_error_title),
                        getString(R.string.data_restore_error_unknown),
                        getString(R.string.check),
                        {
                            FragmentNavigation.findNavController(this@RestoreSelectionFragment)
                                .navigateUp()
                        },
                    )
                }
            }
        }
    }
}
