/*
 * Inflates the backup screen, checks that each required view is present and wraps them in a
 * binding, then in onViewCreated logs a screen view, attaches the button's click listener and
 * registers an activity-result launcher. The binding lives only between onCreateView and
 * onDestroyView, so code that uses it must run inside that window. The view model is resolved
 * lazily from the data management graph's back stack entry, and onPause signs mGoogleSignInClient
 * out whenever it has been assigned.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package io.teltadex.myd.ui.backup

import app.analytics.trackScreenView
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignInClient as GoogleAccountClient
import app.backup.DataBackupViewModel
import app.backup.DataBackupCallbacks as SignOutCompleteListener
import callback.ActivityResultHandler
import com.google.android.material.textfield.h_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import app.databinding.ButtonThreeTextBinding
import org.koin.android.ext.android.getKoinScope
import io.teltadex.myd.R
import navigation.FragmentNavigation
import app.picker.MainActivityFragment
import app.viewmodel.ViewModelCreator

class DataBackupFragment: MainActivityFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed; the !! uses below depend on that order.
     */
    private var binding: ButtonThreeTextBinding? = null
    /**
     * Lazy without locking, so first access must be on the main thread and after the fragment is
     * in a NavController; getBackStackEntry throws IllegalArgumentException when the graph is not
     * on the back stack.
     */
    val viewModel: DataBackupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Shared with the other screens of the data management navigation graph
        val owner = FragmentNavigation.findNavController(this)
            .getBackStackEntry(R.id.nav_graph_datamanagment)
        ViewModelCreator.create(
            DataBackupViewModel::class,
            owner.viewModelStore,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    /**
     * Never assigned in this class; onPause treats an unassigned value as nothing to sign out of.
     */
    lateinit var mGoogleSignInClient: GoogleAccountClient
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_data_backup, container, false)

        val btnGoogleLogin = view.findViewById<Button>(R.id.btn_google_login)
            ?: throw missingView(view, R.id.btn_google_login)
        // Looked up only to fail fast if absent; the image is not kept in the binding.
        view.findViewById<ImageView>(R.id.iv_no_data)
            ?: throw missingView(view, R.id.iv_no_data)
        val tvParagraphNoData = view.findViewById<TextView>(R.id.tv_paragraph_no_data)
            ?: throw missingView(view, R.id.tv_paragraph_no_data)
        val tvTitleSmallNoData = view.findViewById<TextView>(R.id.tv_paragraph_small_no_data)
            ?: throw missingView(view, R.id.tv_paragraph_small_no_data)
        val tvTitleNoData = view.findViewById<TextView>(R.id.tv_title_no_data)
            ?: throw missingView(view, R.id.tv_title_no_data)

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = ButtonThreeTextBinding(
            view as ConstraintLayout,
            btnGoogleLogin, tvParagraphNoData, tvTitleSmallNoData, tvTitleNoData
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_my_backup_data_backup))
        val binding = binding!!

        binding.button.setOnClickListener(h_2(this@DataBackupFragment, 9))

        // Registering here, while the fragment is still only CREATED, matters because
        // registerForActivityResult throws once the fragment has started.
        activityResultLauncher = registerForActivityResult(
            StartForResultContract(),
            ActivityResultHandler(this@DataBackupFragment, 7)
        )
    }

    override fun onPause() {
        super.onPause()
        try {
            // The listener is scoped to the activity, so Play services removes it when that
            // activity stops.
            mGoogleSignInClient.signOut().addOnCompleteListener(requireActivity(), SignOutCompleteListener())
        } catch (e: UninitializedPropertyAccessException) {
            // mGoogleSignInClient has not been set, so there is nothing to sign out of
        }
    }

    /**
     * Builds the error with the full resource name, e.g. io.teltadex.myd:id/tv_title_no_data, so a
     * layout mismatch names the missing id.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        const val ZERO                     = 0
    }
}
