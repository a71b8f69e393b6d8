/*
 * Shows the details of one data connection and lets the user disconnect it. onCreateView builds a
 * ListBuilderHelper holding the labelled views. onViewCreated reads the "id" and "connectionType"
 * arguments, fills those views and attaches a disconnect handler for a medical (3), shopping (1)
 * or keyword (2) connection. Two LiveData observers then react to results:
 * connectionViewModel.state drives a loading dialog and navigation, and infoViewModel.count
 * handles the outcome of a keyword logout. The disconnect action classes read this fragment's
 * public view-model and catalog fields.
 */
package io.teltadex.myd.ui.connection

import app.analytics.CategoryResources
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.picker.LoadingDialog
import app.picker.MainActivityFragment
import app.ui.click.ConnectionViewModel
import app.ui.click.MultiClickListener
import app.click.ActionClickListener2
import databinding.ListBuilderHelper
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import kotlinx.coroutines.launch
import app.ui.main.MainViewModel
import medicaldata.CheckupType
import app.navigation.FragmentNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import scraping.viewmodel.ScrapingViewModel

class ConnectionInformationFragment : MainActivityFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated, so onViewCreated depends on
     * onCreateView having run first.
     */
    private var binding: ListBuilderHelper? = null
    /**
     * Public, like infoViewModel and catalog, because the disconnect action classes reach them
     * through the fragment reference.
     */
    val connectionViewModel: ConnectionViewModel by inject()
    /**
     * Koin's sharedViewModel scopes this to the hosting activity rather than to this fragment.
     */
    private val mainActivityViewModel: MainViewModel by sharedViewModel()
    val infoViewModel: ScrapingViewModel by inject()
    val catalog: CategoryResources by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_connection_information,
            container,
            false
        )

        // Every child view of the layout is required
        fun missing(viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

        // Each lookup either returns the view or throws through missing, so a layout lacking any
        // of these IDs fails as soon as the view is created, with the resource name in the
        // message.
        val btnDisconnect = ViewBindings.findChildViewById<Button>(view, R.id.btn_disconnect) ?: missing(R.id.btn_disconnect)
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon) ?: missing(R.id.icon)
        val tvId = ViewBindings.findChildViewById<TextView>(view, R.id.tv_id) ?: missing(R.id.tv_id)
        val tvIdTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_id_title) ?: missing(R.id.tv_id_title)
        val tvLogin = ViewBindings.findChildViewById<TextView>(view, R.id.tv_login) ?: missing(R.id.tv_login)
        val tvLoginTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_login_title) ?: missing(R.id.tv_login_title)
        val tvSite = ViewBindings.findChildViewById<TextView>(view, R.id.tv_site) ?: missing(R.id.tv_site)
        val tvSiteTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_site_title) ?: missing(R.id.tv_site_title)
        val tvType = ViewBindings.findChildViewById<TextView>(view, R.id.tv_type) ?: missing(R.id.tv_type)
        val tvTypeTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_type_title) ?: missing(R.id.tv_type_title)

        // Throws ClassCastException unless the root of the inflated layout is a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ListBuilderHelper(
            root,
            btnDisconnect,
            icon,
            tvId,
            tvIdTitle,
            tvLogin,
            tvLoginTitle,
            tvSite,
            tvSiteTitle,
            tvType,
            tvTypeTitle
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_connection_information))
        // Without an arguments Bundle, both id and connectionType are null. If the key is absent,
        // getInt returns 0. Neither 0 nor null matches any branch below, so the layout's default
        // texts stay and no disconnect handler is set.
        val id = arguments?.getString("id")
        val connectedView = binding!!
        val connectionType = arguments?.getInt("connectionType")
        val tvIdTitle = connectedView.tvIdTitle
        val tvId = connectedView.tvId
        val tvLogin = connectedView.tvLogin
        val tvSite = connectedView.tvSite
        val tvType = connectedView.tvType
        val icon = connectedView.icon

        when (connectionType) {
            3 -> {
                tvType.text = getString(R.string.medical)
                tvSite.text = getString(R.string.health_site)
                tvIdTitle.visibility = View.GONE
                tvId.visibility = View.GONE
                // Only the exact string "1" selects the medical record; any other id, null
                // included, is treated as a medical checkup.
                if (id == "1") {
                    icon.setImageResource(R.drawable.connect_icon_medical_record)

                    // authType 0 shows certificate login and 1 shows simple ID; any other value
                    // leaves tvLogin as it is.
                    when (connectionViewModel.dataConnectUsecase.medicalDataService.fetchAuthStatus(CheckupType.MedicalRecord).authType) {
                        0 -> tvLogin.text = getString(R.string.certificate)
                        1 -> tvLogin.text = getString(R.string.simple_id)
                    }
                } else {
                    icon.setImageResource(R.drawable.connect_icon_medical_check)

                    when (connectionViewModel.dataConnectUsecase.medicalDataService.fetchAuthStatus(CheckupType.MedicalCheckup).authType) {
                        0 -> tvLogin.text = getString(R.string.certificate)
                        1 -> tvLogin.text = getString(R.string.simple_id)
                    }
                }

                // A null id is passed on as an empty string.
                connectedView.btnDisconnect.setOnClickListener(MultiClickListener(1, this, id.orEmpty()))
            }

            1 -> {
                tvType.text = getString(R.string.shopping)
                // With a null id the site text is set to null, so the field shows empty.
                tvSite.text = id?.let { catalog.getShoppingMallName(it) }

                // The icon is replaced only when the catalog returns a logo resource for this id.
                id?.let { catalog.getShoppingMallLogo(it) }?.let { logo -> icon.setImageResource(logo) }

                // Declared var because the masking below overwrites it; when it is null, tvId
                // keeps its layout text.
                var shoppingUserId = id?.let { connectionViewModel.dataConnectUsecase.getShoppingAuth(it).id }

                if (shoppingUserId != null) {
                    val context = requireContext()
                    // The last four characters of the ID (of the part before "@" for an e-mail) are masked
                    if (shoppingUserId.length > 4) {
                        if (shoppingUserId.contains("@")) {
                            val localPart = shoppingUserId.substring(0, shoppingUserId.indexOf("@"))
                            if (localPart.length > 4) {
                                shoppingUserId = context.getString(
                                    R.string.masking,
                                    shoppingUserId.substring(0, localPart.length - 4)
                                ) + shoppingUserId.substring(localPart.length)
                            }
                        } else {
                            // Example: "abcdefgh" becomes R.string.masking applied to "abcd".
                            // Because of the outer length check, IDs of 4 or fewer characters are
                            // shown unchanged.
                            shoppingUserId = context.getString(
                                R.string.masking,
                                shoppingUserId.substring(0, shoppingUserId.length - 4)
                            )
                        }
                    }

                    tvId.text = shoppingUserId
                }

                // A new ShoppingDisconnectAction is built on each click, using the raw and
                // possibly null id.
                connectedView.btnDisconnect.setOnClickListener {
                    ShoppingDisconnectAction(this@ConnectionInformationFragment, id).invoke()
                }
            }

            2 -> {
                tvType.text = getString(R.string.keyword)
                tvLogin.text = getString(R.string.email_password_login)
                tvSite.text = id?.let { catalog.getKeywordName(it) }
                tvIdTitle.visibility = View.GONE
                tvId.visibility = View.GONE

                id?.let { catalog.getKeywordLogo(it) }?.let { logo -> icon.setImageResource(logo) }

                connectedView.btnDisconnect.setOnClickListener(ActionClickListener2(2, this, id))
            }
        }

        // One dialog instance per view. The isAdded checks stop repeated state values from showing
        // it twice or dismissing it when it is not shown.
        val loadingDialog = LoadingDialog()
        // State 0 hides the dialog, 1 shows it, and 2 hides it and navigates with
        // action_global_connectionFragment. Other values are ignored. Observing with
        // viewLifecycleOwner removes both observers when this view is destroyed.
        connectionViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                0 -> if (loadingDialog.isAdded) loadingDialog.dismiss()
                1 -> if (!loadingDialog.isAdded) loadingDialog.show(childFragmentManager, tag)
                2 -> {
                    if (loadingDialog.isAdded) loadingDialog.dismiss()
                    FragmentNavigation.findNavController(this@ConnectionInformationFragment)
                        .navigateSafely(R.id.action_global_connectionFragment)
                }
            }
        }

        infoViewModel.count.observe(viewLifecycleOwner) { retCnt ->
            val activity = getActivity() as MainActivity
            // Cleared on every emission, ignored counts included, so the pendingRequest stored by
            // KeywordDisconnectAction is dropped whenever a count arrives. The cast throws if the
            // host is not a MainActivity.
            activity.pendingRequest = null

            when (retCnt) {
                0 -> {
                    // For 0, the keyword data is deleted in infoViewModel's own scope, which keeps
                    // running after the navigation below leaves this fragment. A count of 1 only
                    // shows the logout-failure toast.
                    infoViewModel.viewModelScope.launch { infoViewModel.KeywordDeleteAll() }

                    FragmentNavigation.findNavController(this@ConnectionInformationFragment)
                        .navigateSafely(R.id.action_global_connectionFragment)
                }

                1 -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.connect_keyword_logout_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    return@observe
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
