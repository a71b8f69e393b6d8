/*
 * Shows the detail screen for one data-market proposal. It builds the view binding by hand, asks
 * the nav-graph-scoped view model to load the proposal, and redraws the screen from each value the
 * view model's detail flow emits. The proposal id drives the load; title, company, category and
 * price only feed the analytics event. A null detail sends the user to the error screen. Otherwise
 * the screen sets up the button, badge, texts and two child tab fragments, then selects the
 * transaction tab. The binding is usable only between onCreateView and onDestroyView, and the tab
 * fragments are rebuilt on every non-null emission.
 */
package io.teltadex.myd.ui.transaction.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.ParametersBuilder
import app.picker.MainActivityFragment
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.e_2
import app.transaction.detail.TransactionCompanyInfoFragment
import app.databinding.FragmentTransactionDetailBinding
import app.databinding.StepGuideBinding
import io.teltadex.myd.R
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel.DataSetting
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.analytics.analytics
import app.analytics.convertWeeksToMonths
import app.analytics.trackScreenView
import app.analytics.FragmentTransactions
import app.analytics.navigateSafely
import app.transaction.detail.getDetailItemById

/**
 * 데이터 마켓 상세정보 화면
 */
class TransactionDetailFragment : MainActivityFragment(),
    TransactionDetailFragment2.OnDetailInfoItemClick {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! use in this class assumes
     * a live view, so calling those paths after onDestroyView throws.
     */
    internal var binding: FragmentTransactionDetailBinding? = null

    /**
     * 거래정보 Fragment
     */
    private var transactionInfoFragment: Fragment? = null

    /**
     * 기업정보 Fragment
     */
    private var companyInfoFragment: Fragment? = null

    /**
     * Scoped to the navigation back-stack entry of transactionDetailFragment, not to this
     * fragment. The view model, its data-setting map and its detail flow therefore survive this
     * fragment's view being destroyed and recreated while that entry stays on the back stack.
     */
    private val viewModel: TransactionDetailViewModel by koinNavGraphViewModel(R.id.transactionDetailFragment)

    /**
     * Builds FragmentTransactionDetailBinding field by field instead of calling inflate on the
     * binding class. The result is stored in binding and the root ConstraintLayout is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a ConstraintLayout, because it is cast to one below before the binding
        // is built.
        val rootView = inflater.inflate(R.layout.fragment_transaction_detail, container, false)
        // 필수 뷰를 찾지 못하면 마지막으로 찾던 뷰의 ID 이름으로 예외 발생
        var missingId = R.id.btn_process_transaction
        // Each lookup sets missingId first and then leaves the run block on null. For example, if
        // R.id.sv is absent, control falls out with missingId equal to R.id.sv, and the exception
        // names that ID.
        run {
            val btnProcessTransaction =
                ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btn_process_transaction) ?: return@run
            missingId = R.id.frame
            val frame = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.frame) ?: return@run
            missingId = R.id.iv_arrow_top
            val ivArrowTop = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_arrow_top) ?: return@run
            missingId = R.id.iv_detail_icon
            // Required but not kept. A layout without iv_detail_icon still fails here, even though
            // the binding never receives this view.
            ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_detail_icon) ?: return@run
            missingId = R.id.landing_iv
            val landingIv = ViewBindings.findChildViewById<ImageView>(rootView, R.id.landing_iv) ?: return@run
            missingId = R.id.layout_transaction_step_info
            val stepInfoView = ViewBindings.findChildViewById<View>(rootView, R.id.layout_transaction_step_info) ?: return@run
            // The included step-guide layout is wrapped in its own binding so that onViewCreated
            // can reach its images and texts.
            val stepGuide = StepGuideBinding.bind(stepInfoView)
            missingId = R.id.ll
            // Same as iv_detail_icon: ll must exist, but the reference is discarded.
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll) ?: return@run
            missingId = R.id.ll_possibility
            val llPossibility = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_possibility) ?: return@run
            missingId = R.id.sv
            val sv = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.sv) ?: return@run
            missingId = R.id.tv_company_info
            val tvCompanyInfo = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info) ?: return@run
            missingId = R.id.tv_company_name
            val tvCompanyName = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_name) ?: return@run
            missingId = R.id.tv_point
            val tvPoint = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_point) ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title) ?: return@run
            missingId = R.id.tv_transaction_data_type
            val tvTransactionDataType =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_data_type) ?: return@run
            missingId = R.id.tv_transaction_info
            val tvTransactionInfo = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_info) ?: return@run
            missingId = R.id.tv_transaction_max
            val tvTransactionMax = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_max) ?: return@run
            missingId = R.id.tv_transaction_type
            val tvTransactionType = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_type) ?: return@run
            missingId = R.id.view
            val view = ViewBindings.findChildViewById<View>(rootView, R.id.view) ?: return@run
            missingId = R.id.view_company
            val viewCompany = ViewBindings.findChildViewById<View>(rootView, R.id.view_company) ?: return@run
            missingId = R.id.view_divider
            val viewDivider = ViewBindings.findChildViewById<View>(rootView, R.id.view_divider) ?: return@run
            missingId = R.id.view_line
            val viewLine = ViewBindings.findChildViewById<View>(rootView, R.id.view_line) ?: return@run
            missingId = R.id.view_transaction
            val viewTransaction = ViewBindings.findChildViewById<View>(rootView, R.id.view_transaction) ?: return@run

            // An unchecked cast: if the layout's root is another ViewGroup type, this throws
            // ClassCastException instead of the NullPointerException below.
            val root = rootView as ConstraintLayout
            binding = FragmentTransactionDetailBinding(
                root,
                btnProcessTransaction,
                frame,
                ivArrowTop,
                landingIv,
                stepGuide,
                llPossibility,
                sv,
                tvCompanyInfo,
                tvCompanyName,
                tvPoint,
                tvTitle,
                tvTransactionDataType,
                tvTransactionInfo,
                tvTransactionMax,
                tvTransactionType,
                view,
                viewCompany,
                viewDivider,
                viewLine,
                viewTransaction
            )
            // This is a non-local return from onCreateView itself, possible because run is inline.
            // The throw below is reached only when a lookup returned null.
            return root
        }
        // getResourceName turns the last attempted ID into its full resource name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clearing the binding here pairs with the viewLifecycleOwner scope in onViewCreated: the
     * collector is cancelled with the view, so it never reaches binding!! afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reads the arguments, registers the data-type display settings, styles the step guide, then
     * starts the load-and-render coroutine and wires the scroll-to-top arrow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments 수령
        val proposalId: String = requireArguments().getString(ARG_PROPOSAL_ID).orEmpty()
        // Each argument becomes an empty string when absent. requireArguments still throws if the
        // fragment has no argument bundle at all.
        val proposalTitle: String = requireArguments().getString(ARG_PROPOSAL_TITLE).orEmpty()
        val proposalCompanyName = requireArguments().getString(ARG_PROPOSAL_COMPANY_NAME).orEmpty()
        val proposalCategory = requireArguments().getString(ARG_PROPOSAL_CATEGORY).orEmpty()
        val proposalPrice = requireArguments().getString(ARG_PROPOSAL_PRICE).orEmpty()

        // 데이터 종류 코드별 표시 정보 등록
        viewModel.dataSettingMap.run {
            // The map lives in the nav-graph-scoped view model, so these puts run again on every
            // view recreation. Each put replaces the entry for the same code, which keeps the map
            // from growing.
            put(
                "100100",
                DataSetting(
                    R.drawable.labeling_savings60,
                    "은행 예적금 데이터",
                    "은행 정보, 예적금 계좌 정보, 예적금 거래 및 납입내역 등",
                    "은행 예적금"
                )
            )
            put(
                "100200",
                DataSetting(
                    R.drawable.labeling_card60,
                    "카드 데이터",
                    "카드 정보, 카드 승인 내역, 가맹점 정보 및 기타 결제 정보 등",
                    "카드"
                )
            )
            // Codes 100200, 100201 and 100202 map to equal settings, so all three display
            // identically.
            put(
                "100201",
                DataSetting(
                    R.drawable.labeling_card60,
                    "카드 데이터",
                    "카드 정보, 카드 승인 내역, 가맹점 정보 및 기타 결제 정보 등",
                    "카드"
                )
            )
            put(
                "100202",
                DataSetting(
                    R.drawable.labeling_card60,
                    "카드 데이터",
                    "카드 정보, 카드 승인 내역, 가맹점 정보 및 기타 결제 정보 등",
                    "카드"
                )
            )
            put(
                "100300",
                DataSetting(
                    R.drawable.labeling_securities60,
                    "증권 데이터",
                    "증권사 정보, 자산 정보, 매입 및 평가 거래 정보 등",
                    "증권"
                )
            )
            put(
                "100400",
                DataSetting(
                    R.drawable.labeling_insurance60,
                    "보험 데이터",
                    "보험 상품 및 계약 정보, 보험 납입 내역, 보험 지급 내역 등",
                    "보험"
                )
            )
            put(
                "110101",
                DataSetting(
                    R.drawable.labeling_medical_record60,
                    "건강검진 데이터",
                    "건강검진 내역, 건강검진 결과, (보유시) 영유아 검진 기록 등",
                    "건강검진"
                )
            )
            put(
                "110102",
                DataSetting(
                    R.drawable.labeling_injection60,
                    "진료 및 투약 데이터",
                    "진료 기록 및 처방 내역, 병의원, 약국 정보, 약품 효능 정보 등",
                    "진료 및 투약"
                )
            )
            put(
                "120101",
                DataSetting(
                    R.drawable.labeling_google_youtube60,
                    "구글 검색 및 유튜브 시청 데이터",
                    "검색 내역, 시청기록, 검색 및 시청 콘텐츠 정보 등",
                    "관심사"
                )
            )
            put(
                "120200",
                DataSetting(
                    R.drawable.labeling_shopping60,
                    "쇼핑 데이터",
                    "쇼핑몰 정보, 결제 및 주문 내역, 상품 정보 등",
                    "쇼핑"
                )
            )
        }

        // Everything below relies on onCreateView having stored a binding. A null binding here
        // throws.
        binding!!.run {
            stepGuide.run {
                // The first and second step images get the gray background, and step texts two and
                // three get the paragraph_2 appearance.
                secondImage.setBackgroundResource(R.drawable.bg_rect_8_gray_3)
                stepThreeText.setTextAppearance(R.style.TextAppearance_Myd_paragraph_2)

                firstImage.setBackgroundResource(R.drawable.bg_rect_8_gray_3)
                stepTwoText.setTextAppearance(R.style.TextAppearance_Myd_paragraph_2)
            }

            // Work launched here is cancelled when the view is destroyed. whenStarted runs the
            // block only while the view lifecycle is at least STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                whenStarted {
                    launch {
                        // The request runs in viewModelScope, so leaving the screen does not
                        // cancel it. Its result reaches this screen only through the detail flow
                        // collected below.
                        viewModel.viewModelScope.launch { viewModel.getDetailItemById(proposalId) }
                    }

                    launch {
                        // Each new emission cancels the still-running handling of the previous
                        // one. A recreated view collects again and sees the current value.
                        viewModel.detail.collectLatest { detail ->
                            val productInterval =
                                convertWeeksToMonths(detail?.period ?: "")

                            // The event is logged for every emission, including null, and before
                            // the null check. A null detail logs the interval converted from an
                            // empty string.
                            val params = ParametersBuilder()
                            params.param("os", "Android")
                            params.param("product_name", proposalTitle)
                            params.param("product_brand", proposalCompanyName)
                            params.param("product_type", "데이터마켓")
                            params.param("product_category", proposalCategory)
                            params.param("product_Interval", productInterval)
                            params.param("product_price", proposalPrice)
                            analytics.logEvent("transaction_detail", params.bundle)

                            // A null detail is treated as a failed load and routed to the error
                            // screen. None of the views below are touched in that case.
                            if (detail == null) {
                                findNavController().navigateSafely(R.id.action_transactionDetailFragment_to_transactionErrorFragment)
                            } else {
                                val validDataCode = detail.validDataCode
                                // Only validDataCode 1 disables the button. Values 0, 2 or any
                                // other value leave it enabled.
                                btnProcessTransaction.isEnabled = validDataCode != 1
                                // With the required data present, the screen-view event depends on
                                // the code: 0 selects the anonymous event name, and every other
                                // value selects the real-name event name.
                                if (detail.hasRequiredData) {
                                    if (validDataCode == 0) {
                                        getString(R.string.analytics_transaction_information_anonymous)
                                    } else {
                                        getString(R.string.analytics_transaction_information_real_name)
                                    }.let { eventName ->
                                        trackScreenView(eventName)
                                    }

                                    // The listener captures this emission's detail and code and
                                    // passes them to the process screen. A later emission replaces
                                    // the listener with one holding the newer values.
                                    btnProcessTransaction.setOnClickListener {
                                        findNavController().navigateSafely(
                                            R.id.action_transactionDetailFragment_to_transactionProcessFragment,
                                            bundleOf(
                                                TransactionProcessFragment.ARG_IS_REAL to validDataCode,
                                                TransactionProcessFragment.ARG_DETAIL_ITEM to detail
                                            )
                                        )
                                    }
                                } else {
                                    // Without the required data, the screen logs the need-data
                                    // event. The button is greyed by color only; its enabled state
                                    // still follows validDataCode above.
                                    getString(R.string.analytics_transaction_information_need_data).let { eventName ->
                                        trackScreenView(eventName)
                                    }

                                    btnProcessTransaction.setBackgroundColor(requireContext().getColor(R.color.gray_3))
                                    btnProcessTransaction.setTextColor(requireContext().getColor(R.color.gray_5))
                                    // Greyed, the button opens SalePossibilityDialog
                                    btnProcessTransaction.setOnClickListener(e_2(this@TransactionDetailFragment, 18))
                                }

                                // 스크롤 위치에 따라 맨 위로 버튼 표시
                                sv.setOnScrollChangeListener(
                                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                                        ivArrowTop.visibility =
                                            if (scrollY > 0) View.VISIBLE else View.GONE
                                    }
                                )

                                // The image request is tied to the context. The loaded image goes
                                // into landingIv.
                                Glide.with(requireContext())
                                    .load(detail.imageUrl)
                                    .into(landingIv)

                                tvTitle.text = detail.title
                                tvPoint.text =
                                    getString(R.string.data_market_detail_sales_point, detail.point)
                                tvTransactionMax.text =
                                    getString(R.string.data_market_detail_sales_max_issuable, detail.maxIssuable)
                                // The combination label needs at least two data types left after
                                // dropping group "14". For example, groups "14", "14", "11" leave
                                // one entry and give the single label, while groups "11", "12"
                                // give the combination label. Fewer than two types always give the
                                // single label.
                                tvTransactionDataType.text =
                                    if (detail.dataTypes.size >= 2) {
                                        val firstFiltered =
                                            detail.dataTypes.filter { it.group != "14" }
                                        if (firstFiltered.size >= 2) R.string.data_market_type_combin
                                        else R.string.data_market_type_single
                                    } else {
                                        R.string.data_market_type_single // 데이터가 1개인 경우
                                    }.let { id ->
                                        getString(id)
                                    }
                                tvCompanyName.text = detail.companyName
                                // Only code 0 gets the anonymous gray badge. Every other value,
                                // including 1, gets the real-name pink badge.
                                if (validDataCode == 0) {
                                    setBadge(
                                        R.string.data_market_anonymous,
                                        R.drawable.bg_rect_8_gray_1,
                                        R.color.gray_5
                                    )
                                } else {
                                    setBadge(
                                        R.string.data_market_real,
                                        R.drawable.bg_rect_8_mainpink_0,
                                        R.color.gray_0
                                    )
                                }

                                // Both tab labels pass their own view ID. selectTab matches on
                                // that ID to decide which child fragment to show.
                                tvTransactionInfo.setOnClickListener {
                                    selectTab(it.id)
                                }
                                tvCompanyInfo.setOnClickListener {
                                    selectTab(it.id)
                                }
                                // Tapping this row scrolls the NestedScrollView so that the row's
                                // top sits at the top of the visible area.
                                llPossibility.setOnClickListener {
                                    clickHandler(it)
                                }

                                // New instances replace the fields on every emission. Tab
                                // listeners set just above use these fields, and both are assigned
                                // before the first selectTab call at the end of this block.
                                // Tab fragments already held by the child fragment manager are
                                // removed before the new instances are added.
                                childFragmentManager.executePendingTransactions()
                                // executePendingTransactions above flushes earlier commits, so
                                // fragments lists the previous emission's tab fragments. Without
                                // the flush they could be missed, and old and new tabs would
                                // stack.
                                val staleTransaction = childFragmentManager.beginTransaction()
                                childFragmentManager.fragments
                                    .filter { it is TransactionDetailFragment2 || it is TransactionCompanyInfoFragment }
                                    .forEach { staleTransaction.remove(it) }
                                staleTransaction.commit()

                                // Both fields must be assigned before callOnClick below. selectTab
                                // dereferences them with !!.
                                transactionInfoFragment = TransactionDetailFragment2()
                                companyInfoFragment = TransactionCompanyInfoFragment()

                                FragmentTransactions.addFragment(
                                    childFragmentManager,
                                    transactionInfoFragment!!
                                )
                                FragmentTransactions.addFragment(
                                    childFragmentManager,
                                    companyInfoFragment!!
                                )
                                // Selects the transaction tab programmatically through its own
                                // click listener. This shows that fragment and hides the company
                                // one.
                                tvTransactionInfo.callOnClick()
                            }
                        }
                    }
                }
            }

            // Runs before the launched coroutine's body, so the arrow starts hidden. The scroll
            // listener later toggles it.
            ivArrowTop.visibility = View.GONE
            // Scrolling to 0 also makes the scroll listener hide the arrow again, because scrollY
            // is no longer above 0.
            ivArrowTop.setOnClickListener {
                sv.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * 데이터 유효성 검증 결과 상태에 따른 배지 설정
     *
     * @param textRes 표시할 텍스트의 리소스 ID
     * @param backgroundRes 배지의 배경 리소스 ID
     * @param textColorRes 텍스트 색상 리소스 ID
     */
    private fun setBadge(
        textRes: Int,
        backgroundRes: Int,
        textColorRes: Int
    ) {
        // Writes to the tvTransactionType view. The caller picks all three resources from
        // validDataCode.
        with(binding!!.tvTransactionType) {
            text = getString(textRes)
            setBackgroundResource(backgroundRes)
            setTextColor(requireContext().getColor(textColorRes))
        }
    }

    /**
     * 구매정보 및 기업정보 Tab highlight 처리
     *
     */
    private fun selectTab(viewId: Int) {
        // Both tabs are first reset to the unselected gray style, then the matching tab is
        // re-highlighted.
        with(binding!!) {
            tvTransactionInfo.setTextAppearance(R.style.TextAppearance_Myd_paragraph_1)
            tvCompanyInfo.setTextAppearance(R.style.TextAppearance_Myd_paragraph_1)

            tvTransactionInfo.setTextColor(requireContext().getColor(R.color.gray_3))
            tvCompanyInfo.setTextColor(requireContext().getColor(R.color.gray_3))

            viewTransaction.setBackgroundColor(requireContext().getColor(R.color.gray_3))
            viewCompany.setBackgroundColor(requireContext().getColor(R.color.gray_3))

            val otherFragment: Fragment?
            when (viewId) {
                R.id.tv_company_info -> {
                    highlightTab(tvCompanyInfo, viewCompany)

                    // The selected fragment's field must be non-null. Both fields are only
                    // assigned on a non-null detail, just before the first call.
                    FragmentTransactions.showFragment(
                        childFragmentManager,
                        companyInfoFragment!!
                    )
                    otherFragment = transactionInfoFragment
                }

                R.id.tv_transaction_info -> {
                    highlightTab(tvTransactionInfo, viewTransaction)

                    FragmentTransactions.showFragment(
                        childFragmentManager,
                        transactionInfoFragment!!
                    )
                    otherFragment = companyInfoFragment
                }

                else -> return
            }

            // 선택되지 않은 탭의 Fragment 트랜잭션
            val manager = childFragmentManager
            val fragment = otherFragment!!
            // Hiding runs as a separate commit after the show. Together they leave exactly the
            // selected tab's fragment visible.
            val transaction = manager.beginTransaction()
            transaction.hide(fragment)
            transaction.commit()
        }
    }

    /**
     * Marks the given tab as selected with the bold appearance and the gray_7 text and indicator
     * colors.
     */
    private fun highlightTab(tab: TextView, indicator: View) {
        tab.setTextAppearance(R.style.TextAppearance_Myd_paragraph_1_bold)
        tab.setTextColor(requireContext().getColor(R.color.gray_7))
        indicator.setBackgroundColor(requireContext().getColor(R.color.gray_7))
    }

    /**
     * 외부 클릭 이벤트 처리를 위한 Lambda 함수
     *
     */
    override val clickHandler: (Any?) -> Unit
        get() = { clicked ->
            val scrollView = binding?.sv
            if (clicked is View && scrollView != null) {
                scrollToView(clicked, scrollView, 0)
            }
        }

    /**
     * 부모 View 기준 좌표로 Scroll 이동
     *
     * @param clickedView 클릭한 View 클릭한 뷰의 상대적인 위치를 기준으로 스크롤
     * @param scrollView  스크롤할 NestedScrollView
     */
    internal fun scrollToView(
        clickedView: View,
        scrollView: NestedScrollView,
        offsetY: Int
    ) {
        // 스크롤할 View에 도달하지 않으면 부모로 이동
        if (clickedView != scrollView) {
            val newOffsetY =
                clickedView.top + offsetY // 클릭한 View의 top 좌표를 반영
            val parentView = clickedView.parent as View // 부모 View 가져오기
            scrollToView(
                parentView,
                scrollView,
                newOffsetY
            )
        } else {
            // scrollView에 도달했을 때 스크롤 지점 설정
            Handler(Looper.getMainLooper()).postDelayed(
                { scrollView.smoothScrollTo(0, offsetY) },
                200
            )
        }
    }

    /**
     * Argument keys. Callers must store String values under them, because onViewCreated reads each
     * with getString.
     */
    companion object {

        const val ARG_PROPOSAL_ID = "arg_proposal_id"
        const val ARG_PROPOSAL_TITLE = "arg_proposal_title"
        const val ARG_PROPOSAL_COMPANY_NAME = "arg_proposal_company_name"
        const val ARG_PROPOSAL_CATEGORY = "arg_proposal_category"
        const val ARG_PROPOSAL_PRICE = "arg_proposal_price"
    }

}
