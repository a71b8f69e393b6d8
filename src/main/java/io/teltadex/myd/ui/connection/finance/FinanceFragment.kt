/*
 * Hosts the finance connection screen: it registers itself as the FenmetecPlus callback interface,
 * watches the view model's token flow and launches FenmetecPlusActivity with each non-null token,
 * then handles the page requests that screen sends back. onPageRequest decodes the JSON param into
 * a different action type per page id and routes it to customAction, a data collection call, a
 * post-delete dialog or a vault delete. The shouldRefresh flag, set in finishActivity and read in
 * onResume, links the closing of the external screen to navigating up from this fragment. The
 * binding exists only between onCreateView and onDestroyView.
 */
package io.teltadex.myd.ui.connection.finance

import app.analytics.trackScreenView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.AppLogger
import app.databinding.ActionButtonsBindingBase as FragmentFinanceBinding
import financeaction.AfterDeleteDialog
import finance.action.FenmeTecAction
import finance.action.FenmeTecDeleteAction
import finance.action.FenmeTecPageAction
import finance.action.customAction
import financeaction.UsePopupDialog
import financeaction.UsePopupListener
import app.ui.fenmetec.FenmetecFragment
import finpongplus.FenmetecPlus
import finpongutil.FenmetecConfig
import finpongutil.FenmetecLog
import finpongutil.FenmetecMode
import finpongutil.ToastUtil
import io.codef.finpongpluslib.ui.FenmetecPlusActivity
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import app.common.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FinanceFragment : FenmetecFragment() {

    companion object {
        /**
         * Builds a new dialog on each call, records the popup screen view, and gives the dialog a
         * listener bound to this fragment and activity before showing it.
         */
        fun showUsePopup(fragment: FinanceFragment, activity: Activity) {
            val dialog = UsePopupDialog(activity)
            trackScreenView(fragment.getString(R.string.analytics_report_finance_list_use_popup))
            dialog.listener = UsePopupListener(fragment, activity)
            dialog.show()
        }
    }

    /**
     * onViewCreated dereferences this with !!, so it relies on onCreateView having assigned it
     * first.
     */
    private var binding: FragmentFinanceBinding? = null
    /**
     * Starts false and nothing here resets it, so once finishActivity sets it, every later
     * onResume navigates up.
     */
    private var shouldRefresh = false

    /**
     * FenmetecPlus calls this when its screen closes. The flag makes onResume leave this fragment
     * once it is visible again.
     */
    override fun finishActivity(fenmetecPlusActivity: Activity) {
        fenmetecPlusActivity.finish()
        shouldRefresh = true
    }

    /**
     * The parent handler runs first; page ids other than the three below fall through the when and
     * do nothing more.
     */
    override fun onPageRequest(fenmetecPlusActivity: Activity, pageId: String, param: String) {
        super.onPageRequest(fenmetecPlusActivity, pageId, param)
        AppLogger.info("pageId : $pageId, param : $param")
        when (pageId) {
            "ACT4000" -> {
                val action =
                    JsonUtils.defaultJson().decodeFromString(FenmeTecPageAction.serializer(), param)
                // A null or empty url skips the action entirely.
                if (action.url.isNullOrEmpty() == false) lifecycleScope.launch {
                    customAction(this@FinanceFragment, action, fenmetecPlusActivity)
                }
            }
            "ACT4001" -> {
                val action =
                    JsonUtils.defaultJson().decodeFromString(FenmeTecAction.serializer(), param)
                // Data is collected only when both search date and time are present; if either is
                // missing, the request is treated as following a delete, and the dialog is shown
                // on the FenmetecPlus activity.
                if (action.searchDate != null && action.searchTime != null) {
                    lifecycleScope.launch {
                        viewModel.torberioDataCollectionCall(
                            action.searchDate,
                            action.searchTime,
                            fenmetecPlusActivity,
                        )
                    }
                } else {
                    trackScreenView(getString(R.string.analytics_report_finance_list_after_delete))
                    AfterDeleteDialog(fenmetecPlusActivity).show()
                }
            }
            "ACT5000" -> {
                val action =
                    JsonUtils.defaultJson()
                        .decodeFromString(FenmeTecDeleteAction.serializer(), param)
                // Vault data is deleted only when the action reports no mydata connection;
                // viewModelScope keeps the delete running even if this fragment's lifecycle ends.
                if (!action.isMydataConnected) {
                    viewModel.viewModelScope.launch {
                        viewModel.deleteAllFinvault()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null verified state and empty connecting information both count as before
        // authentication.
        if (viewModel.repository.userVerifiedState.userVerified()?.connectingInformation.isNullOrEmpty()) {
            trackScreenView(getString(R.string.analytics_connection_finance_before_auth))
        } else {
            trackScreenView(getString(R.string.analytics_connection_finance_after_auth))
        }
        // The token collector below checks this interface, so it must be registered before any
        // token arrives.
        FenmetecPlus.fenmetecPlusInterface = this
        FenmetecConfig.mode = FenmetecMode.RELEASE

        with(binding!!) {
            btnOk.setOnClickListener { requireActivity().finish() }
            btnUsePopup.setOnClickListener { showUsePopup(this@FinanceFragment, requireActivity()) }
        }
        val context = requireContext()
        // Both observers are attached before checkUserVerified is launched, so they are in place
        // for whatever it emits.
        setAccessTokenObserver(requireActivity(), this)
        setErrorObserver(requireActivity(), this)
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.checkUserVerified(context)
        }

        // Starts FenmetecPlus whenever a new token is emitted
        lifecycleScope.launch {
            // collectLatest cancels the block for a previous token when a new one arrives; a null
            // token only produces the debug line.
            viewModel.fenmetecToken.collectLatest { token ->
                AppLogger.debug("FenmetecFragment, startFenmetecPlus(), token present : ${token != null}")
                if (token != null) {
                    FenmetecPlus.token = token
                    val context = requireContext()
                    if (FenmetecPlus.fenmetecPlusInterface == null) {
                        FenmetecLog.d("interface is null")
                    } else if (FenmetecPlus.token.isNotEmpty()) {
                        val intent = Intent(context, FenmetecPlusActivity::class.java)
                        intent.putExtra("token", FenmetecPlus.token)
                        intent.putExtra("entry", "0")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else {
                        ToastUtil.show(context, "\ud1a0\ud070\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")
                        FenmetecLog.d("empty token")
                    }
                    trackScreenView(getString(R.string.analytics_report_finance_list))
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFinanceBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner is the host activity, not the view, so bound data keeps updating
            // as long as the activity is active.
            viewModel = this@FinanceFragment.viewModel
            lifecycleOwner = activity
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after the view is destroyed.
        binding = null

    }

    override fun onResume() {
        super.onResume()
        // Only finishActivity sets this, so coming back from FenmetecPlus pops this fragment
        // instead of showing it again.
        if(shouldRefresh){
            findNavController().navigateUp()
        }

    }

    override fun onStart() {
        // Bottom navigation stays hidden from onStart to onStop; the cast throws if the host is
        // not a MainActivity.
        super.onStart()
        (requireActivity() as MainActivity).hideBottomNavigation()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).showBottomNavigation()
    }
}
