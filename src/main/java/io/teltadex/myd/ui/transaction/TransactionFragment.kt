/*
 * Shows a list of transaction proposals with filter chips, a sort button, shortcut tiles and a
 * banner pager that advances on its own, and sends taps on them to other screens. onCreateView
 * builds a CategoryBinding by hand, and the fragment keeps it until onDestroyView. onViewCreated
 * then handles any pending deep link from MainActivity, wires listeners and LiveData observers,
 * loads banners in a coroutine and starts the notice, attendance and reward fetches. Banner
 * auto-scroll runs as a loop between a main-thread Handler and the pager's scroll-state callback.
 * onPause stops it and onResume starts it again. The banner index and the category and sort keys
 * are kept in the view model's stateHandle.
 */
package io.teltadex.myd.ui.transaction

import ui.transaction.list.BannerAdapter
import ui.transaction.list.TransactionAdapter
import com.google.firebase.analytics.ParametersBuilder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.databinding.CategoryBinding
import app.databinding.PagerBinding
import app.databinding.ScrollViewBinding
import app.ui.main.HomeViewModel
import app.ui.callbacks.MultiCallback
import app.click.ConnectionClickListener
import app.click.SecondaryClickListener
import io.teltadex.myd.R
import com.google.android.material.search.h_2
import com.google.android.material.search.i_2
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.common.ShadowConstraintLayout
import kotlinx.coroutines.launch
import app.notice.ui.EventNoticeDialog
import app.notice.ui.NoticeViewModel
import app.notice.ui.ServiceNoticeDialog
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.transaction.TransactionViewModel
import app.analytics.analytics
import app.analytics.joinCategoryNames
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import proposal3.ProposalCategory

class TransactionFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run after the view is
     * gone must read it with ?. rather than !!.
     */
    private var binding : CategoryBinding? = null

    val viewModel : TransactionViewModel by viewModel()
    /**
     * Scoped through Koin to the R.id.transactionFragment nav graph entry, so every fragment that
     * asks for the same graph scope gets this same instance.
     */
    private val noticeViewModel : NoticeViewModel by koinNavGraphViewModel(R.id.transactionFragment)

    internal val checkInViewModel : HomeViewModel by viewModel()

    /**
     * Defaults are used until something assigns them. With sortKey "01", the sort button first
     * shows the first label in sortMap.
     */
    var categoryKey = "00"
    var sortKey = "01"

    private val autoScrollDelay = 3000L
    /**
     * Bound to the main looper, so autoScrollRunnable always runs on the UI thread.
     */
    private val handler : Handler = Handler(Looper.getMainLooper())
    // Moves the banner pager on to the next page.
    private val autoScrollRunnable = Runnable {
        lifecycleScope.launch {
            binding?.layoutTransactionBanner?.let {
                it.pager.setCurrentItem(it.pager.currentItem + 1, true)
            }
        }
    }
    /**
     * Builds the banner counter from the stored bannerIndex, wrapping indexes past the end. For
     * example, index 7 with 3 banners gives 7 % 3 + 1, which is "2 / 3". With no banners it
     * returns "0 / 0" and never divides by zero.
     */
    private val postTitlePageCount : (Int) -> String = { bannerSize ->
        if (bannerSize > 0) {
            val count = (viewModel.stateHandle.get<Int>("bannerIndex") ?: 0)
            "${(count % bannerSize) + 1} / $bannerSize"
        } else {
            "0 / 0"
        }
    }

    /**
     * Enabled from the start. Back on this screen closes the whole activity instead of popping the
     * navigation stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    /**
     * A getter, so each read calls MainActivity.createNavOptions again rather than reusing one
     * object.
     */
    val getRouter get() = MainActivity.createNavOptions()

    /**
     * Rebuilt on every read through getString, so it can only be read while the fragment is
     * attached to a context. A key not in the map reads as null.
     */
    val sortMap : Map<String, String> get() = mapOf("01" to getString(R.string.data_market_sort_started),
                                                            "02" to getString(R.string.data_market_sort_point_descending),
                                                            "03" to getString(R.string.data_market_sort_point_ascending),
                                                            "04" to getString(R.string.data_market_sort_created))

    /**
     * Copies the fragment's current category and sort keys into the view model's stateHandle. It
     * then re-runs filtering and sorting over the full proposal list from the service. The
     * stateHandle writes must come first so that applyFilterAndSort sees the new keys.
     */
    fun applyProposalSort() {
        val vm = viewModel
        val categoryKey = categoryKey
        val sortKey = sortKey
        vm.stateHandle["category"] = categoryKey
        vm.stateHandle["order"] = sortKey
        // The logged sort key falls back to "01" only when the "order" entry is missing.
        AppLogger.verbose("proposalSortGroup() categoryKey : ${vm.categoryKey}, sortKey : ${vm.stateHandle.get<String>("order") ?: "01"}")
        vm.applyFilterAndSort(vm.dataMarketUsecase.dataMarketService.getProposals())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val view = inflater.inflate(R.layout.fragment_transaction, container, false)
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        var missingId = R.id.btn_transaction_sort
        // Returning from the bind label jumps to the final throw with whatever missingId was last
        // set. Views that are only checked for null must exist but are not kept in the binding.
        run bind@{
            val btnTransactionSort = ViewBindings.findChildViewById<Chip>(view, R.id.btn_transaction_sort) ?: return@bind
            missingId = R.id.cg_filter_group
            val cgFilterGroup = ViewBindings.findChildViewById<ChipGroup>(view, R.id.cg_filter_group) ?: return@bind
            missingId = R.id.chip_filter_all
            if ((ViewBindings.findChildViewById<Chip>(view, R.id.chip_filter_all)) == null) return@bind
            missingId = R.id.chip_filter_finance
            if ((ViewBindings.findChildViewById<Chip>(view, R.id.chip_filter_finance)) == null) return@bind
            missingId = R.id.chip_filter_keyword
            val chipFilterKeyword = ViewBindings.findChildViewById<Chip>(view, R.id.chip_filter_keyword) ?: return@bind
            missingId = R.id.chip_filter_medical
            if ((ViewBindings.findChildViewById<Chip>(view, R.id.chip_filter_medical)) == null) return@bind
            missingId = R.id.chip_filter_shopping
            val chipFilterShopping = ViewBindings.findChildViewById<Chip>(view, R.id.chip_filter_shopping) ?: return@bind
            missingId = R.id.cl_attendance
            val clAttendance = ViewBindings.findChildViewById<ShadowConstraintLayout>(view, R.id.cl_attendance) ?: return@bind
            missingId = R.id.cl_dq
            val clDq = ViewBindings.findChildViewById<ShadowConstraintLayout>(view, R.id.cl_dq) ?: return@bind
            missingId = R.id.cl_receipt
            val clReceipt = ViewBindings.findChildViewById<ShadowConstraintLayout>(view, R.id.cl_receipt) ?: return@bind
            missingId = R.id.cl_survey
            val clSurvey = ViewBindings.findChildViewById<ShadowConstraintLayout>(view, R.id.cl_survey) ?: return@bind
            missingId = R.id.cl_tnk
            val clTnk = ViewBindings.findChildViewById<ShadowConstraintLayout>(view, R.id.cl_tnk) ?: return@bind
            missingId = R.id.h_sv
            val hSv = ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.h_sv) ?: return@bind
            missingId = R.id.iv_attendance
            if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_attendance)) == null) return@bind
            missingId = R.id.iv_dq
            if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_dq)) == null) return@bind
            missingId = R.id.iv_receipt
            if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_receipt)) == null) return@bind
            missingId = R.id.iv_survey
            if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_survey)) == null) return@bind
            missingId = R.id.iv_tnk
            if ((ViewBindings.findChildViewById<ImageView>(view, R.id.iv_tnk)) == null) return@bind
            missingId = R.id.layout_no_data
            val layoutNoDataView = ViewBindings.findChildViewById<View>(view, R.id.layout_no_data) ?: return@bind
            var noDataMissingId = R.id.iv_alert
            // Children of the no-data layout are looked up inside that layout and tracked with
            // their own missing id. A failure here is reported through layoutNoDataView's
            // resources instead of the outer missingId.
            if ((ViewBindings.findChildViewById<AppCompatImageView>(layoutNoDataView, R.id.iv_alert)) != null) {
                // A hard cast: if layout_no_data is not a NestedScrollView, this throws
                // ClassCastException instead of the missing-view error.
                val noDataRoot = layoutNoDataView as NestedScrollView
                noDataMissingId = R.id.tv_alert_contents
                if ((ViewBindings.findChildViewById<AppCompatTextView>(layoutNoDataView, R.id.tv_alert_contents)) != null) {
                    noDataMissingId = R.id.tv_alert_title
                    if ((ViewBindings.findChildViewById<AppCompatTextView>(layoutNoDataView, R.id.tv_alert_title)) != null) {
                        val layoutNoData = ScrollViewBinding(noDataRoot)
                        missingId = R.id.layout_transaction_banner
                        val bannerView = ViewBindings.findChildViewById<View>(view, R.id.layout_transaction_banner) ?: return@bind
                        var bannerMissingId = R.id.tv_indicator
                        // The banner's text and pager are looked up inside bannerView. If either
                        // is null, control falls through to the throw below with bannerMissingId.
                        val tvIndicator = ViewBindings.findChildViewById<TextView>(bannerView, R.id.tv_indicator)
                        if (tvIndicator != null) {
                            val vpHome = ViewBindings.findChildViewById<ViewPager2>(bannerView, R.id.vp_home)
                            if (vpHome != null) {
                                bannerView as ConstraintLayout
                                val layoutTransactionBanner = PagerBinding(tvIndicator, vpHome)
                                missingId = R.id.rv_transaction
                                val rvTransaction = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_transaction) ?: return@bind
                                missingId = R.id.transaction_collapsing_toolbar_layout
                                if ((ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.transaction_collapsing_toolbar_layout)) == null) return@bind
                                // The fragment root must be a CoordinatorLayout; the cast fails
                                // otherwise.
                                val root = view as CoordinatorLayout
                                // The binding is stored only after every required view has been
                                // found, so a half-built binding is never visible to other
                                // methods.
                                binding = CategoryBinding(root, btnTransactionSort, cgFilterGroup, chipFilterKeyword,
                                    chipFilterShopping, clAttendance, clDq, clReceipt,
                                    clSurvey, clTnk, hSv, layoutNoData, layoutTransactionBanner,
                                    rvTransaction)
                                return root
                            }
                            bannerMissingId = R.id.vp_home
                        }
                        // Reached when tv_indicator or vp_home is missing. bannerMissingId names
                        // whichever one failed.
                        throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(bannerMissingId))
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + layoutNoDataView.resources.getResourceName(noDataMissingId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view hierarchy. Later callbacks see null, which the ?.
        // in autoScrollRunnable relies on.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        AppLogger.verbose("TransactionFragment, autoScrollStop()")
        // Cancels any pending auto-advance so the pager does not move while the fragment is not in
        // the foreground.
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Uses !!, so it depends on onResume only running while the view exists.
        binding!!.let {
            if (it.chipFilterShopping.isChecked || it.chipFilterKeyword.isChecked)
                it.hSv.fullScroll(View.FOCUS_DOWN)
            // Sets the pager to its current page without animation, which re-applies its position
            // on return.
            it.layoutTransactionBanner.pager.let { pager ->
                pager.setCurrentItem(pager.currentItem, false)
            }
        }
        // Starts the auto-scroll loop again after 3000 ms. From then on, each settle to idle
        // schedules the next advance.
        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    override fun onStart() {
        super.onStart()
        // Removing first means the callback is registered once, tied to the current view
        // lifecycle, even when onStart runs again.
        onBackPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as MainActivity
        // A pending deep link is handled once and then cleared, so recreating the view does not
        // repeat the navigation. Values not matched below are cleared without navigating.
        activity.deepLink?.let {
            AppLogger.debug("handleDifferedDeepLinkNavigation : ${it.deepLinkValue}")
            it.deepLinkValue?.let { deepLinkType ->
                when (deepLinkType) {
                    "question" ->  {
                        AppLogger.debug("App Link: DQ")
                        findNavController().navigateSafely(R.id.action_transactionFragment_to_pollFragment)
                    }
                    "add_to_cart" -> {
                        AppLogger.debug("App Link: Data connect")
                        activity.navigateTo("1")
                    }
                    "daily_check_in" -> {
                        // Goes home only after the attendance job finishes. invokeOnCompletion
                        // also fires if the job fails or is cancelled.
                        checkInViewModel.loadDailyAttendance().invokeOnCompletion {
                            activity.navigateToRouterHome()
                        }
                    }
                }
            }
            activity.deepLink = null
        }

        val parent = requireContext()
        // Taps on proposals that are not ready are ignored. The category list is flattened into
        // one string by joinCategoryNames before it goes into the arguments.
        val onItemClicked : (String, Boolean, String, String, List<ProposalCategory>, String) -> Unit = { id, isReady, title, companyName, categoryList, price ->
            if (isReady)
                findNavController().navigateSafely(R.id.action_transactionFragment_to_transactionDetailFragment, bundleOf(
                                                        "arg_proposal_id" to id,
                                                        "arg_proposal_title" to title,
                                                        "arg_proposal_company_name" to companyName,
                                                        "arg_proposal_category" to joinCategoryNames(categoryList),
                                                        "arg_proposal_price" to price
                                                    ))
        }

        val transactionAdapter = TransactionAdapter(parent, onItemClicked)

        binding!!.let { binding ->

            binding.clAttendance.setOnClickListener {
                AppLogger.verbose("TransactionFragment, attendance")
            }

            binding.clDq.setOnClickListener {
                AppLogger.verbose("TransactionFragment, dq")
                SecondaryClickListener(this, 20).onClick(it)
            }

            binding.clSurvey.setOnClickListener {
                AppLogger.verbose("TransactionFragment, survey")
                h_2(this, 18).onClick(it)
            }

            binding.clTnk.setOnClickListener {
                AppLogger.verbose("TransactionFragment, tnk")
                i_2(this, 16).onClick(it)
            }

            binding.clReceipt.setOnClickListener {
                AppLogger.verbose("TransactionFragment, receipt")
                findNavController().navigateSafely(R.id.action_global_nav_graph_receipt)
            }

            // Captured by the observer below, so exactly one screen-view event is sent per view
            // creation. Its name depends on whether the first list is empty or not.
            var isFirstLoad = true
            binding.rvTransaction.adapter = transactionAdapter
            viewModel.transactions.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    binding.layoutNoData.scrollView.visibility = View.GONE // Hide the no-data view
                    // Scrolling to the top happens in the commit callback, after the diff is
                    // applied, so it targets the new list and not the old one.
                    transactionAdapter.submitList(it) {
                        binding.rvTransaction.scrollToPosition(0)
                    }
                    if (isFirstLoad) {
                        trackScreenView(getString(R.string.analytics_transaction))
                        isFirstLoad = false
                    }
                } else {
                    // An empty list only shows the no-data view. The adapter keeps its previous
                    // items behind it.
                    binding.layoutNoData.scrollView.visibility = View.VISIBLE // Show the no-data view
                    if (isFirstLoad) {
                        trackScreenView(getString(R.string.analytics_transaction_none))
                        isFirstLoad = false
                    }
                }
            }

            // The listener ignores the group and id arguments it is given. It always passes the
            // chip group and an empty list.
            binding.cgFilterGroup.setOnCheckedStateChangeListener { _, _ ->
                MultiCallback(this, 0).onCheckedChanged(binding.cgFilterGroup, emptyList())
            }

            binding.btnTransactionSort.let {
                it.text = sortMap[sortKey]
                // The listener gets the whole binding, not only the button.
                it.setOnClickListener(ConnectionClickListener(6, this, binding))
            }

            // Runs in the view lifecycle scope, so the banner load is cancelled if the view is
            // destroyed before fetchHomeBanners returns.
            viewLifecycleOwner.lifecycleScope.launch {
                val banners = viewModel.fetchHomeBanners()
                binding.layoutTransactionBanner.let {
                    it.titleText.text = postTitlePageCount(banners.size)
                    val bannerAdapter = BannerAdapter(requireContext(), banners) { item ->
                        val title = item.title
                        val eventValues = HashMap<String, Any>()
                        eventValues["af_adrev_ad_type"] = title
                        AppsFlyerLib.getInstance().logEvent(context, "af_ad_view", eventValues)
                        val enableToolbar = item.titleVisible
                        // The label is empty when the banner hides its title, so the destination
                        // gets no toolbar text.
                        val label = if (!enableToolbar) "" else title
                        val args = bundleOf(
                            "label" to label,
                            "landingUrl" to item.landingUrl,
                            "enableToolbar" to enableToolbar,
                            "proposalId" to item.proposalId
                        )
                        // A 1-based position for analytics. indexOf returns the first match, and
                        // an item not found gives 0.
                        val position = banners.indexOf(item) + 1
                        val params = ParametersBuilder()
                        params.param("os", "Android")
                        params.param("promotionName", item.title)
                        params.param("position", "\ud648$position")
                        analytics.logEvent("promotion_banner", params.bundle)
                        // Dispatches on the type's ordinal. Ordinal 1 always opens the banner
                        // destination. Ordinals 2 and 3 depend on purpose: only 602 navigates, 600
                        // and 601 only log, and any other purpose logs an error. Any other ordinal
                        // does nothing.
                        when (item.type.ordinal) {
                            1 -> findNavController().navigateSafely(R.id.action_transactionFragment_to_nav_graph_homebanner, args, getRouter)
                            2, 3 -> when (item.purpose) {
                                602 -> findNavController().navigateSafely(R.id.action_transactionFragment_to_nav_graph_homebanner, args, getRouter)
                                601 -> AppLogger.info("TransactionFragment, FriendsInvitation")
                                600 -> AppLogger.info("TransactionFragment, Panel")
                                else -> AppLogger.error("TransactionFragment, unknown banner item : $item")
                            }
                        }
                    }
                    it.pager.apply {
                        adapter = bannerAdapter
                        orientation = ViewPager2.ORIENTATION_HORIZONTAL

                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                // Idle means a drag or the automatic move has ended. This is where
                                // the next auto-advance is scheduled, closing the loop started by
                                // autoScrollRunnable.
                                if (state == ViewPager2.SCROLL_STATE_IDLE)
                                    this@TransactionFragment.handler.postDelayed(autoScrollRunnable, autoScrollDelay)
                                else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                                    AppLogger.verbose("TransactionFragment, autoScrollStop()")
                                    // Cancels the pending advance while the user drags, so an
                                    // automatic jump does not fight the gesture.
                                    this@TransactionFragment.handler.removeCallbacks(autoScrollRunnable)
                                }
                            }

                            override fun onPageScrolled(pos: Int, offset: Float, offsetPixels: Int) {
                                super.onPageScrolled(pos, offset, offsetPixels)
                                // Written on every scroll frame, so bannerIndex follows the
                                // visible page even before selection settles.
                                viewModel.stateHandle["bannerIndex"] = pos
                            }

                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                viewModel.stateHandle["bannerIndex"] = position
                                // The counter text is refreshed only on selection, from the index
                                // just stored.
                                it.titleText.text = postTitlePageCount(banners.size)
                            }
                        })
                    }
                    // Restores the saved page without animation. It is called after the callback
                    // is registered, so bannerIndex is then rewritten with the same position.
                    it.pager.setCurrentItem(viewModel.stateHandle.get<Int>("bannerIndex") ?: 0, false)
                }
            }

            viewModel.attendanceVisible.observe(viewLifecycleOwner) {
                // Only hides the tile. Nothing here shows it again, and a null value changes
                // nothing.
                if (it == false)
                    binding.clAttendance.visibility = View.GONE
            }

            val app = getActivity() as MainActivity
            // MainActivity.started keeps the notice dialogs to the first view creation in that
            // activity. The flag is set true just below, whatever path was taken.
            if (!app.started) {
                noticeViewModel.notice.observe(viewLifecycleOwner) { res ->
                    if (res != null) {
                        val dialog = ServiceNoticeDialog()
                        dialog.notice = res
                        dialog.show(childFragmentManager, "")
                    } else {
                        noticeViewModel.mutableNotices.value = noticeViewModel.noticeService.notices
                    }
                }
                noticeViewModel.notices.observe(viewLifecycleOwner) {
                    if (it.isNotEmpty())
                        // Locks on the EventNoticeDialog companion and checks its instance field,
                        // so a dialog is shown only while none is registered there.
                        synchronized(EventNoticeDialog) {
                            if (EventNoticeDialog.instance == null) {
                                val dialog = EventNoticeDialog()
                                dialog.notices = it
                                EventNoticeDialog.instance = dialog
                                dialog.show(childFragmentManager, "")
                            }
                        }
                }
            }
            app.started = true

            // These fetches start after the observers above are attached.
            viewModel.fetchHomeNotices()
            viewModel.fetchAttendanceStatus()

            (getActivity() as MainActivity).mainViewModel.refreshReward()
        }

        // Runs outside the binding block but after the notice observers have been registered.
        noticeViewModel.fetchNotices()
    }
}
