/*
 * Shows the receipt for one data-market proposal, built from locally stored proposal data and
 * filled into the screen's views. onCreateView looks up every required child view by ID and packs
 * them into a binding. onViewCreated reads the proposal ID argument, queries the repository,
 * checks the stored entity and derives a DataMarketDetailReceiptVo from it, then fills views,
 * labels and listeners according to the reward status. The binding exists only between
 * onCreateView and onDestroyView. The view model is scoped to the receipt navigation graph. An
 * errorCode observer closes the progress dialog and moves to the transaction-complete graph.
 */
package io.teltadex.myd.ui.transaction.receipt

import kotlinx.datetime.Clock
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.picker.MainActivityFragment
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import app.ui.click.SecondaryClickListener
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.h_2
import com.google.android.material.search.i_2
import app.common.util.format
import app.databinding.LinearTextBinding
import databinding.TransactionReceiptDetailBinding
import app.datetime.DatePeriod
import app.datetime.resolveClientStatusUpdatedAt
import app.datetime.toInstant
import app.datetime.toPeriodLabel
import io.teltadex.myd.R
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import navigation.FragmentNavigation
import proposal3.CollectingCategoryNameMapper
import proposal3.DataMarketDetailReceiptVo
import proposal3.ProposalCategory
import proposal3.RewardStatus
import app.viewmodel.ViewModelCreator
import org.koin.android.ext.android.getKoinScope
import app.transaction.detail.toFilterCode
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import kotlin.LazyThreadSafetyMode

/**
 * A fragment whose views are bound by hand in onCreateView and then filled once in onViewCreated.
 * Nothing is refreshed after that except through the errorCode observer and the click listeners.
 */
class TransactionReceiptDetailFragment : MainActivityFragment() {

    /**
     * Set only when every view lookup in onCreateView succeeds, and cleared in onDestroyView so
     * views are not held past the view's life. onViewCreated dereferences it with !!, so it relies
     * on onCreateView having completed.
     */
    private var binding: TransactionReceiptDetailBinding? = null
    /**
     * Created on first access. The store comes from the nav_graph_receipt back stack entry, not
     * from this fragment, so every destination in that graph gets the same instance while the
     * entry stays on the back stack. NONE means no locking, so this must only be read from the
     * main thread, and that graph entry must already be on the back stack at first access.
     */
    val viewModel: TransactionDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // 영수증 내비게이션 그래프의 백스택 엔트리를 ViewModelStoreOwner 로 사용
        val ownerProducer = {
            FragmentNavigation.findNavController(this).getBackStackEntry(R.id.nav_graph_receipt)
        }
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // Creation extras come from this fragment's defaults, which include its arguments, even
        // though the store belongs to the graph entry.
        val extras = this.defaultViewModelCreationExtras
        // The result is cast, so anything other than a TransactionDetailViewModel coming back ends
        // in a ClassCastException.
        ViewModelCreator.create(
            TransactionDetailViewModel::class,
            viewModelStore,
            extras,
            null,
            getKoinScope(),
            null
        ) as TransactionDetailViewModel
    }
    /**
     * Assigned in onViewCreated. onDestroyView checks isInitialized before touching it, because
     * reading an unassigned lateinit throws.
     */
    lateinit var progressDialog: AlertDialog

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned root
     * itself. Then each required child is resolved in turn. On success the function returns the
     * root from inside the labelled block. On the first missing view it falls through and throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_transaction_receipt_detail, container, false)
        // Always holds the ID of the lookup in progress, because it is updated just before each
        // lookup. When a lookup returns null, it therefore names the failing view. For example, if
        // iv_company_info_fold is absent, the exception reports that ID and not the one before it.
        var missingId = R.id.btn_continue_data_sales
        // return@bind leaves only this block, which lands on the throw below. Only the return root
        // at the end of the block leaves onCreateView normally.
        run bind@{
            val btnContinueDataSales = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btn_continue_data_sales) ?: return@bind
            missingId = R.id.cl_data_state_use
            // The result is not kept. This view only has to exist; it is not passed into the
            // binding. The same holds for iv_datamarket_circle below.
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.cl_data_state_use) ?: return@bind
            missingId = R.id.iv_company_info_fold
            val ivCompanyInfoFold = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_company_info_fold) ?: return@bind
            missingId = R.id.iv_datamarket_circle
            ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_datamarket_circle) ?: return@bind
            missingId = R.id.iv_transaction_data_fold
            val ivTransactionDataFold = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_transaction_data_fold) ?: return@bind
            missingId = R.id.ll_anonymous_msg
            val llAnonymousMsg = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_anonymous_msg) ?: return@bind
            missingId = R.id.ll_company_info_fold
            val llCompanyInfoFold = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_company_info_fold) ?: return@bind
            missingId = R.id.ll_company_info_headline
            val llCompanyInfoHeadline = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_company_info_headline) ?: return@bind
            missingId = R.id.ll_personal_information_agreement
            val llPersonalInformationAgreement = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_personal_information_agreement) ?: return@bind
            missingId = R.id.ll_third_party_agreement
            val llThirdPartyAgreement = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_third_party_agreement) ?: return@bind
            missingId = R.id.ll_transaction_data_headline
            val llTransactionDataHeadline = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_transaction_data_headline) ?: return@bind
            missingId = R.id.ll_transaction_data_list
            val llTransactionDataList = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_transaction_data_list) ?: return@bind
            missingId = R.id.tv_company_info_company_address
            val tvCompanyInfoCompanyAddress = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_company_address) ?: return@bind
            missingId = R.id.tv_company_info_company_address_label
            val tvCompanyInfoCompanyAddressLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_company_address_label) ?: return@bind
            missingId = R.id.tv_company_info_company_phone_num
            val tvCompanyInfoCompanyPhoneNum = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_company_phone_num) ?: return@bind
            missingId = R.id.tv_company_info_company_phone_num_label
            val tvCompanyInfoCompanyPhoneNumLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_company_phone_num_label) ?: return@bind
            missingId = R.id.tv_company_info_company_register_num
            val tvCompanyInfoCompanyRegisterNum = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_company_register_num) ?: return@bind
            missingId = R.id.tv_company_info_company_register_num_label
            val tvCompanyInfoCompanyRegisterNumLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_company_register_num_label) ?: return@bind
            missingId = R.id.tv_company_info_headline
            val tvCompanyInfoHeadline = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_headline) ?: return@bind
            missingId = R.id.tv_company_info_name
            val tvCompanyInfoName = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_name) ?: return@bind
            missingId = R.id.tv_company_info_name_label
            val tvCompanyInfoNameLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_name_label) ?: return@bind
            missingId = R.id.tv_company_info_seller
            val tvCompanyInfoSeller = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_seller) ?: return@bind
            missingId = R.id.tv_company_info_seller_label
            val tvCompanyInfoSellerLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_company_info_seller_label) ?: return@bind
            missingId = R.id.tv_data_category
            val tvDataCategory = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_data_category) ?: return@bind
            missingId = R.id.tv_data_category_label
            val tvDataCategoryLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_data_category_label) ?: return@bind
            missingId = R.id.tv_data_use_duration_notice
            val tvDataUseDurationNotice = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_data_use_duration_notice) ?: return@bind
            missingId = R.id.tv_data_use_purpose
            val tvDataUsePurpose = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_data_use_purpose) ?: return@bind
            missingId = R.id.tv_data_use_purpose_label
            val tvDataUsePurposeLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_data_use_purpose_label) ?: return@bind
            missingId = R.id.tv_datamarket_receipt_guide
            val tvDatamarketReceiptGuide = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_datamarket_receipt_guide) ?: return@bind
            missingId = R.id.tv_date_info
            val tvDateInfo = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_date_info) ?: return@bind
            missingId = R.id.tv_date_info_label
            val tvDateInfoLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_date_info_label) ?: return@bind
            missingId = R.id.tv_personal_information_agreement
            val tvPersonalInformationAgreement = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_personal_information_agreement) ?: return@bind
            missingId = R.id.tv_personal_information_agreement_label
            val tvPersonalInformationAgreementLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_personal_information_agreement_label) ?: return@bind
            missingId = R.id.tv_point
            val tvPoint = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_point) ?: return@bind
            missingId = R.id.tv_point_label
            val tvPointLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_point_label) ?: return@bind
            missingId = R.id.tv_state
            val tvState = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_state) ?: return@bind
            missingId = R.id.tv_third_party_agreement
            val tvThirdPartyAgreement = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_third_party_agreement) ?: return@bind
            missingId = R.id.tv_third_party_agreement_label
            val tvThirdPartyAgreementLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_third_party_agreement_label) ?: return@bind
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title) ?: return@bind
            missingId = R.id.tv_title_label
            val tvTitleLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title_label) ?: return@bind
            missingId = R.id.tv_transaction_data_headline
            val tvTransactionDataHeadline = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_data_headline) ?: return@bind
            missingId = R.id.tv_transaction_date
            val tvTransactionDate = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_date) ?: return@bind
            missingId = R.id.tv_transaction_date_label
            val tvTransactionDateLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_date_label) ?: return@bind
            missingId = R.id.tv_transaction_info_headline
            val tvTransactionInfoHeadline = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_transaction_info_headline) ?: return@bind
            missingId = R.id.view_1
            val view1 = ViewBindings.findChildViewById<View>(rootView, R.id.view_1) ?: return@bind
            missingId = R.id.view_2
            val view2 = ViewBindings.findChildViewById<View>(rootView, R.id.view_2) ?: return@bind
            // The cast runs after all lookups have succeeded. A layout whose root is not a
            // NestedScrollView fails here with ClassCastException, not with the missing-view
            // message.
            val root = rootView as NestedScrollView
            // The arguments are positional, so their order has to follow the binding constructor's
            // parameter order exactly. Swapping two views of the same type would compile but wire
            // the wrong widgets.
            binding = TransactionReceiptDetailBinding(
                root,
                btnContinueDataSales,
                ivCompanyInfoFold,
                ivTransactionDataFold,
                llAnonymousMsg,
                llCompanyInfoFold,
                llCompanyInfoHeadline,
                llPersonalInformationAgreement,
                llThirdPartyAgreement,
                llTransactionDataHeadline,
                llTransactionDataList,
                tvCompanyInfoCompanyAddress,
                tvCompanyInfoCompanyAddressLabel,
                tvCompanyInfoCompanyPhoneNum,
                tvCompanyInfoCompanyPhoneNumLabel,
                tvCompanyInfoCompanyRegisterNum,
                tvCompanyInfoCompanyRegisterNumLabel,
                tvCompanyInfoHeadline,
                tvCompanyInfoName,
                tvCompanyInfoNameLabel,
                tvCompanyInfoSeller,
                tvCompanyInfoSellerLabel,
                tvDataCategory,
                tvDataCategoryLabel,
                tvDataUseDurationNotice,
                tvDataUsePurpose,
                tvDataUsePurposeLabel,
                tvDatamarketReceiptGuide,
                tvDateInfo,
                tvDateInfoLabel,
                tvPersonalInformationAgreement,
                tvPersonalInformationAgreementLabel,
                tvPoint,
                tvPointLabel,
                tvState,
                tvThirdPartyAgreement,
                tvThirdPartyAgreementLabel,
                tvTitle,
                tvTitleLabel,
                tvTransactionDataHeadline,
                tvTransactionDate,
                tvTransactionDateLabel,
                tvTransactionInfoHeadline,
                view1,
                view2
            )
            return root
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/name form for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Closes the dialog before the view goes away, so its window does not outlive the fragment's
     * view. It then drops the binding so the destroyed view hierarchy is no longer referenced.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is only assigned in onViewCreated. The check covers a view destroyed before
        // that assignment happened.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        binding = null
    }

    /**
     * Builds the dialog, then builds the receipt from the repository and fills the screen. Every
     * lookup and assignment happens once here. A null receipt leaves all views at their layout
     * defaults, with no listeners and no errorCode observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be dismissed by the user. The errorCode observer below, or the view's
        // destruction, dismisses it. The transparent window background leaves only the custom layout visible.
        progressDialog = AlertDialog.Builder(requireContext()).apply {
            setView(R.layout.dialog_progress_with_description)
            setCancelable(false)
        }.create().apply {
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
        // Inside apply the binding is the receiver, so its view properties are used unqualified,
        // and plain this means the binding, not the fragment.
        binding!!.apply {
            // A missing argument becomes an empty string, which skips the repository entirely and
            // produces no receipt.
            val proposalId = requireArguments().getString("arg_proposal_id") ?: ""
            val dataMarketUsecase = viewModel.dataMarketUsecase
            // The repository is reached through the view model's use case and service, so this
            // fragment reads the same repository instance those objects hold.
            val dataMarketRepository = dataMarketUsecase.dataMarketService.dataMarketRepository
            // Every required field that is missing logs an error and returns null from the receipt
            // block. A null receipt leaves the screen unfilled rather than failing.
            val dataMarketDetailReceiptVo = if (proposalId.isNotEmpty()) {
                run receipt@{
                    val proposalQuery = dataMarketRepository.buildQuery(proposalId)
                    // Only the first match is used. No match returns null without any log line.
                    val proposalEntity = dataMarketRepository.proposalRepositoryImpl.query(proposalQuery).firstOrNull()
                        ?: return@receipt null
                    // static, activeClient, content and purchase are all required. Each one that
                    // is null aborts the receipt with its own log message.
                    val proposalEntityStatic = proposalEntity.static
                    if (proposalEntityStatic == null) {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  static is null")
                        return@receipt null
                    }
                    val proposalEntityActiveClient = proposalEntity.activeClient
                    if (proposalEntityActiveClient == null) {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  activeClient is null")
                        return@receipt null
                    }
                    val proposalEntityStaticContent = proposalEntityStatic.content
                    if (proposalEntityStaticContent == null) {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  content is null")
                        return@receipt null
                    }
                    val proposalEntityStaticContentPurchase = proposalEntityStatic.content?.purchase
                    if (proposalEntityStaticContentPurchase == null) {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  contentPurchase is null")
                        return@receipt null
                    }
                    // Description and company are optional. When they are absent, the company and
                    // text fields further down fall back to empty strings.
                    val proposalEntityStaticContentDescription = proposalEntityStatic.content?.description
                    val proposalEntityStaticContentDescriptionCompany = proposalEntityStaticContentDescription?.company
                    val rewardPolicy = proposalEntityStatic.rewardPolicy
                    if (rewardPolicy == null) {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  rewardPolicy is null")
                        return@receipt null
                    }
                    // A missing margin rate is treated as zero, which turns the full reward amount
                    // into points below.
                    val marginRate = rewardPolicy.marginRate ?: run<Float> {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  marginRate in Proposal is null, it will be assumed as 0.0F")
                        0.0F
                    }
                    // notAfter is required because it drives both the expiry check and the start
                    // of the data-holding period.
                    val proposalNotAfterInstant = proposalEntityStatic.notAfter?.toInstant()
                    if (proposalNotAfterInstant == null) {
                        AppLogger.error("ProposalEntity.toDataMarketReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  notAfter is null")
                        return@receipt null
                    }
                    // The comparison is strictly greater, so a proposal whose notAfter equals the
                    // current millisecond still counts as not expired.
                    val isExpired = Clock.System.now().toEpochMilliseconds() >
                            proposalNotAfterInstant.toEpochMilliseconds()
                    // Client statuses 1, 2 and 3 become WAITING, or EXPIRED once notAfter has
                    // passed. Status 5 becomes REWARDED, and every other value becomes UNKNOWN.
                    // For example, status 2 with notAfter already in the past gives EXPIRED.
                    val rewardStatus = when (proposalEntityActiveClient.proposalStatus) {
                        1, 2, 3 -> {
                            if (isExpired) RewardStatus.EXPIRED
                            else RewardStatus.WAITING
                        }
                        5 -> {
                            RewardStatus.REWARDED
                        }
                        else -> {
                            RewardStatus.UNKNOWN
                        }
                    }
                    // These three timestamps are optional here. resolveClientStatusUpdatedAt
                    // chooses among them using the client status.
                    val clientIssueRequestedAtInstant = proposalEntityActiveClient.issueRequestedAt?.toInstant()
                    val ticketIssuedAtInstant = proposalEntityActiveClient.issuedAt?.toInstant()
                    val rewardedCompletelyAtInstant = proposalEntityActiveClient.rewardedCompletelyAt?.toInstant()
                    // A null result aborts the receipt with no log line in this block.
                    val statusUpdatedAt = resolveClientStatusUpdatedAt(
                        proposalEntity.proposalId,
                        proposalEntityActiveClient.proposalStatus,
                        clientIssueRequestedAtInstant,
                        ticketIssuedAtInstant,
                        rewardedCompletelyAtInstant
                    ) ?: return@receipt null

                    // selectQuery, selectRange and uploadUrl are all required. uploadUrl is passed
                    // on as dataUploadUrl and selectRange becomes the range label on each data
                    // row.
                    val selectQuery = proposalEntityStaticContentPurchase.selectQuery ?: run {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  selectQuery is null")
                        return@receipt null
                    }
                    val selectRange = proposalEntityStaticContentPurchase.selectRange ?: run {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  selectRange is null")
                        return@receipt null
                    }
                    val uploadUrl = proposalEntityStaticContentPurchase.uploadUrl ?: run {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  uploadUrl is null")
                        return@receipt null
                    }
                    val ticketValidFromInstant = proposalEntityStatic.ticketValidFrom?.toInstant()
                    val ticketValidityInSeconds = proposalEntityStatic.ticketValidityInSeconds
                    val ticketValidUntilInstant = proposalEntityStatic.ticketValidUntil?.toInstant()
                    // A period needs a start source (ticketValidFrom or issuedAt) and an end
                    // source (ticketValidUntil or the validity length). Without at least one of
                    // each, the period is null and the receipt is abandoned.
                    val ticketPeriod = if ((ticketValidFromInstant != null || ticketIssuedAtInstant != null) &&
                        (ticketValidUntilInstant != null || ticketValidityInSeconds != null)
                    ) {
                        // When both start sources exist, the later one wins, so a ticket issued
                        // after its nominal start counts from the issue time.
                        val startDate = when {
                            ticketValidFromInstant == null -> ticketIssuedAtInstant
                            ticketIssuedAtInstant == null -> ticketValidFromInstant
                            else -> maxOf(ticketValidFromInstant, ticketIssuedAtInstant)
                        }
                        if (startDate != null) {
                            // With no ticketValidUntil, the guard above guarantees that
                            // ticketValidityInSeconds is set, so the ?: 0 only satisfies the type.
                            // The end is start plus validity, and any sub-second part of the start
                            // is dropped.
                            val ticketEndDate = if (ticketValidUntilInstant == null) {
                                Instant.fromEpochSeconds((ticketValidityInSeconds ?: 0) + startDate.epochSeconds, 0L)
                            } else if (ticketValidityInSeconds != null) {
                                // [시작일 + 티켓유효기간] 과 [티켓 유효종료일] 중 더 이른 시각을 종료일로 사용
                                val ticketEndDateBasedOnValidityInSeconds =
                                    Instant.fromEpochSeconds(startDate.epochSeconds + ticketValidityInSeconds, 0L)
                                // Example: validFrom at T, issuedAt at T+100s, validUntil at
                                // T+1000s and validity of 600s. The start is T+100s and the end is
                                // min(T+1000s, T+700s), which is T+700s.
                                minOf(ticketValidUntilInstant, ticketEndDateBasedOnValidityInSeconds)
                            } else {
                                ticketValidUntilInstant
                            }
                            DatePeriod(
                                startDate = startDate,
                                endDate = ticketEndDate,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // The log line records all four inputs, so it shows which start or end source
                    // was missing.
                    if (ticketPeriod == null) {
                        AppLogger.error("ProposalEntity.toDataMarketDetailReceiptValueObject(), proposalId: ${proposalEntity.proposalId},  ticketPeriod is null, ticketValidFrom : ${ticketValidFromInstant}, issuedAt : ${ticketIssuedAtInstant}, ticketValidUntil : ${ticketValidUntilInstant}, ticketValidityInSeconds : ${ticketValidityInSeconds}")
                        return@receipt null
                    }
                    // An empty category list aborts the receipt without a log line.
                    val categoryIds = proposalEntityStaticContentPurchase.category
                    if (categoryIds.isEmpty()) {
                        return@receipt null
                    }
                    // Each ID is turned into its string form. The label and field tables further
                    // down match on that string, so for example 100200 must print as "100200".
                    val collectingCategoryList = categoryIds.map { categoryId -> ProposalCategory(category = categoryId.toString()) }
                    // CollectingCategoryNameMapper is used as the transform for each category. The
                    // names are joined with the default ", " separator.
                    val collectingCategoryTitle = collectingCategoryList.joinToString(transform = CollectingCategoryNameMapper)
                    val proposalId = proposalEntity.proposalId
                    // A client without a ticket gets an empty ticket ID rather than aborting the
                    // receipt.
                    val ticketId = proposalEntityActiveClient.ticketId ?: ""
                    val collectingDataRange = selectRange.toPeriodLabel()
                    val title = proposalEntityStaticContent.description?.title ?: ""
                    // The end is one year after notAfter minus one day, worked out in the device's
                    // current time zone. A notAfter on the 10th of a month therefore ends on the
                    // 9th of that month one year later. Changing the device zone can shift that
                    // day.
                    val holdingDataEndDate = proposalNotAfterInstant.plus(
                        DateTimePeriod(years = 1, days = -1),
                        TimeZone.currentSystemDefault()
                    )
                    val holdingDataPeriod = DatePeriod(
                        startDate = proposalNotAfterInstant,
                        endDate = holdingDataEndDate
                    ).format("yyyy.MM.dd")
                    // The ticket period's end date becomes the date shown in the waiting state
                    // further down.
                    val ticketExpiredAt = ticketPeriod.endDate.format("yyyy.MM.dd")
                    val dataUsePurpose = proposalEntityStaticContent.description?.detail ?: ""
                    // Points are the reward amount times the share left after the margin,
                    // truncated toward zero. A marginRate of 0.25 with an amount of 1000 gives
                    // 750, and an amount of 1001 gives 750.75, which becomes 750.
                    val point = ((1.0F - marginRate) * rewardPolicy.amount).toInt()
                    // The value is statusUpdatedAt, not the ticket start, and it is passed to the
                    // receipt as transactionCompletedAt.
                    val ticketValidFrom = statusUpdatedAt.format("yyyy.MM.dd")
                    val companyName = proposalEntityStaticContentDescriptionCompany?.name ?: ""
                    val companyRepresentative = proposalEntityStaticContentDescriptionCompany?.ceo ?: ""
                    val companyRegisterNum = proposalEntityStaticContentDescriptionCompany?.registrationNo ?: ""
                    val companyPhoneNum = proposalEntityStaticContentDescriptionCompany?.tel ?: ""
                    val companyAddress = proposalEntityStaticContentDescriptionCompany?.address ?: ""
                    // This local holds the description's privacyPolicy text and is handed to the
                    // receipt as privacyPolicyUrl, not as privacyPolicyIdentifier.
                    val privacyPolicyIdentifier = proposalEntityStaticContentDescription?.privacyPolicy ?: ""

                    // The assembled receipt is the result of the receipt block. It is the only
                    // non-null outcome of the block.
                    DataMarketDetailReceiptVo(
                        proposalId = proposalId,
                        ticketId = ticketId,
                        status = rewardStatus,
                        statusUpdatedAt = statusUpdatedAt,
                        title = title,
                        collectingCategoryTitle = collectingCategoryTitle,
                        holdingDataPeriod = holdingDataPeriod,
                        ticketExpiredAt = ticketExpiredAt,
                        dataUsePurpose = dataUsePurpose,
                        point = point,
                        transactionCompletedAt = ticketValidFrom,
                        collectingCategoryList = collectingCategoryList,
                        collectingDataRange = collectingDataRange,
                        companyName = companyName,
                        companyRepresentative = companyRepresentative,
                        companyRegisterNum = companyRegisterNum,
                        companyPhoneNum = companyPhoneNum,
                        companyAddress = companyAddress,
                        selectQuery = selectQuery,
                        dataUploadUrl = uploadUrl,
                        privacyPolicyIdentifier = 0,
                        privacyPolicyThirdPartyProcessing = 0,
                        privacyPolicyThirdPartyName = "",
                        privacyPolicyThirdPartyPurpose = "",
                        privacyPolicyUrl = privacyPolicyIdentifier,
                    )
                }
            } else {
                // With no proposal ID the receipt is null and none of the view updates below run.
                null
            }
            // This default label is replaced only when the receipt's privacyPolicyIdentifier is 1.
            var tvDataCategoryLabelText = getString(R.string.data_market_confirm_data_transaction_category_data_label)
            if (dataMarketDetailReceiptVo != null) {
                // An identifier of 1 shows the personal-information agreement block, and also the
                // third-party block when third-party processing is 1. Any other identifier shows
                // the anonymous message instead.
                if (dataMarketDetailReceiptVo.privacyPolicyIdentifier == 1) {
                    tvDataCategoryLabelText = getString(R.string.data_market_confirm_data_transaction_category_label)
                    llPersonalInformationAgreement.setVisibility(View.VISIBLE)
                    if (dataMarketDetailReceiptVo.privacyPolicyThirdPartyProcessing == 1) {
                        llThirdPartyAgreement.setVisibility(View.VISIBLE)
                        tvThirdPartyAgreement.setText(getString(R.string.data_market_confirm_data_transaction_third_party_text, dataMarketDetailReceiptVo.privacyPolicyThirdPartyName, dataMarketDetailReceiptVo.privacyPolicyThirdPartyPurpose))
                    }
                } else {
                    llAnonymousMsg.setVisibility(View.VISIBLE)
                }
                tvTitle.setText(dataMarketDetailReceiptVo.title)
                tvDataCategoryLabel.setText(tvDataCategoryLabelText)
                tvDataCategory.setText(dataMarketDetailReceiptVo.collectingCategoryTitle)
                // These defaults are the texts for status code 5: the completion title and a
                // success message carrying the holding period. The other two branches overwrite
                // them.
                var stateTexts = Pair(
                    getString(R.string.data_market_receipt_complete),
                    getString(R.string.receipt_success_msg, dataMarketDetailReceiptVo.holdingDataPeriod)
                )
                // Branches on the code returned by toFilterCode for the receipt status. Each
                // branch records its own analytics screen name. Code 5 shows the usage-duration
                // notice and the earned points. Code 4 shows the ended state and relabels the
                // transaction date. Every other code shows the continue-sales button, the ticket
                // expiry date and the waiting-points text.
                when (dataMarketDetailReceiptVo.status.toFilterCode()) {
                    5 -> {
                        trackScreenView(getString(R.string.analytics_receipt_view))
                        tvDataUseDurationNotice.setVisibility(View.VISIBLE)
                        tvPoint.setText(getString(R.string.data_market_detail_sales_point, dataMarketDetailReceiptVo.point))
                    }
                    4 -> {
                        trackScreenView(getString(R.string.analytics_receipt_view_wait_end))
                        stateTexts = Pair(
                            getString(R.string.data_market_receipt_end),
                            getString(R.string.data_market_confirm_data_no_transaction)
                        )
                        tvPoint.setText(getString(R.string.data_market_detail_sales_point, dataMarketDetailReceiptVo.point))
                        tvTransactionDateLabel.setText(getString(R.string.receipt_date_info_label))
                    }
                    else -> {
                        trackScreenView(getString(R.string.analytics_receipt_view_wait))
                        btnContinueDataSales.setVisibility(View.VISIBLE)
                        tvDateInfoLabel.setText(getString(R.string.receipt_date_info_label))
                        stateTexts = Pair(
                            getString(R.string.data_market_receipt_waiting),
                            dataMarketDetailReceiptVo.ticketExpiredAt
                        )
                        tvPoint.setText(getString(R.string.receipt_waiting_point, dataMarketDetailReceiptVo.point))
                    }
                }
                // The pair lets each branch choose the state title and the date-info text
                // together, and both are then set in one place.
                tvState.setText(stateTexts.first)
                tvDateInfo.setText(stateTexts.second)
                tvDataUsePurpose.setText(dataMarketDetailReceiptVo.dataUsePurpose)
                tvTransactionDate.setText(dataMarketDetailReceiptVo.transactionCompletedAt)
                // Clearing first keeps repeated fills from duplicating rows. The list is filled
                // but left GONE here.
                llTransactionDataList.let { llTransactionDataList ->
                    llTransactionDataList.removeAllViews()
                    llTransactionDataList.setVisibility(View.GONE)

                    // Adds one row per category in the format "[range/label] fields". A code
                    // missing from both tables produces "[range/] " with no field list.
                    dataMarketDetailReceiptVo.collectingCategoryList.forEachIndexed { index, proposalCategory ->
                        val text = StringBuilder()
                            .append("[")
                            .append(dataMarketDetailReceiptVo.collectingDataRange)
                            .append("/")
                            .append(when (proposalCategory.category) {
                                "100100" -> "은행 예적금 데이터"
                                "100200" -> "카드 데이터"
                                "100201" -> "카드 데이터"
                                "100202" -> "카드 데이터"
                                "100300" -> "증권 데이터"
                                "100400" -> "보험 데이터"
                                "110101" -> "건강검진 데이터"
                                "110102" -> "진료 및 투약 데이터"
                                "120101" -> "구글 검색 및 유튜브 시청 데이터"
                                "120200" -> "쇼핑 데이터"
                                else -> ""
                            })
                            .append("] ")
                            .append(when (proposalCategory.category) {
                                "100100" -> "은행명, 예적금 계좌 타입, 마스킹 처리된 계좌번호, 계좌 이름, 계좌 별명, 잔액, 계좌 개설일, 계좌 만기일, 지점명, 계좌 상태, 예적금 거래 내역, 거래 시각, 거래 금액, 거래 후 잔액, 마스킹 처리된 송/수신 대상, 총 납입 횟수, 월 납입금, 기간, 과세 타입, 이자율, 계좌 금액, 납부 형태, 납입 회차, 납입 월, 납입 일, 납입 금액, 납입 후 잔액, 적요, 거래 지점"
                                "100200" -> "카드 이용내역, 요금 청구일, 마스킹 처리된 카드 번호, 카드 이름, 신용/체크/Visa/Master 구분, 카드 발급일자, 휴면상태 여부, 상태 정보, 교통카드 여부, 승인일자, 가맹점 이름, 승인 금액, 일시불/할부/기타 구분, 할부 개월, 결제 통화, 결제 예정일, 국내 전용카드 여부, 취소 여부, 취소 금액"
                                "100201" -> "카드 이용내역, 요금 청구일, 마스킹 처리된 카드 번호, 카드 이름, 신용/체크/Visa/Master 구분, 카드 발급일자, 휴면상태 여부, 상태 정보, 교통카드 여부, 승인일자, 가맹점 이름, 승인 금액, 일시불/할부/기타 구분, 할부 개월, 결제 통화, 결제 예정일, 국내 전용카드 여부, 취소 여부, 취소 금액"
                                "100202" -> "카드 이용내역, 요금 청구일, 마스킹 처리된 카드 번호, 카드 이름, 신용/체크/Visa/Master 구분, 카드 발급일자, 휴면상태 여부, 상태 정보, 교통카드 여부, 승인일자, 가맹점 이름, 승인 금액, 일시불/할부/기타 구분, 할부 개월, 결제 통화, 결제 예정일, 국내 전용카드 여부, 취소 여부, 취소 금액"
                                "100300" -> "증권사 이름, 종합 자산, 계좌 이름, 계좌 별명, 상품 유형, 상품/ 종목 명, 잔고 유형, 수량, 현재가, 평균 매입가, 매입 금액, 평가 금액, 평가 손익, 수익률, 통화코드"
                                "100400" -> "실손 보장형 지급 내역, 실손 보장형 지급 상세 내역, 실손 보장형 보험 계약 내용, 실손 보장형 보험 보장 내용, 실손 보장형 보험 분석 내용, 정액 보장형 보험 계약 내용, 정액 보장형 보험 보장 내용, 정액 보장형 분석 내용, 발생 일시, 마스킹 처리된 증권 번호, 회사 이름, 보험 상품명, 총 지급 금액, 지급 구분, 지급 사유, 지급 금액, 지급 일자, 심사 결과, 홈페이지, 계약 상태, 보험사, 보험사 전화번호, 보장 시작일, 보장 종료일, 실손 구분, 보장 명칭, 보장 금액, 보장 상태, 본인 가입 여부, 연령대 그룹 평균 가입률, 보험료, 종신 보장 여부, 납입 주기, 납입 기간, 약정 구분, 본인 보장 금액, 연령대 그룹 평균 보장 금액"
                                "110101" -> "건강검진 기록, 건강검진 결과, 건강검진 결과 요약, 건강검진 참고 데이터, 검진 장소, 검진 타입, 검진 연월일, 검진기관, 소견, 문진 정보, 신장, 체중, 허리 둘레, 체질량 지수, 왼쪽 시력, 오른쪽 시력, 왼쪽 청력, 오른쪽 청력, 최대 혈압, 최소 혈압, 요단백, 혈색소, 식전 혈당, 총 콜레스테롤, HDL 콜레스테롤, LDL 콜레스테롤, 트리글리세라이드, 혈청크레아티닌, 신사구체여과율(GFR), AST(SGOT), ALT(SGPT), 감마지피티(y-GPT), 폐결핵 흉부질환, 골다공증, 판정\n\n영유아 의료데이터(데이터 소유 시)\n영유아 검진 기록, 영유아 구강검진 기록, 영유아 신체 계측, 영유아 신체 진찰 소견, 영유아 건강 교육, 영유아 구강검진 조치사항, 영유아 구강검진 지도사항, 검진 타입, 검진연월일, 검진 기관, 소견, 문진 정보, 문서 제목, 발급 번호, 구분(건강보험, 의료급여), 시각 문진표, 시력 검사표, 시력 검사, 왼쪽 시력, 오른쪽 시력, 청각 문진표, 발달 평가명, 발달 평가 결과, 종합판정, 요양기관 기호, 의사 이름, 면허 번호, 검사 항목, 검사 결과, 판정, 참고치, 교육 항목, 발급(사용)목적, 최과 병력 문제, 구강검사 인식도 문제, 설탕섭취, 구강위생, 불소이용, 치아상태, 우식 치아, 인접면 우식 의심치아, 수복 치아, 우식 발생 위험 치아, 기타 부위 검사 소견, 구강 위생 검사, 음식 잔사 및 치면 세균막, 결과 해석, 조치 사항, 지도 사항"
                                "110102" -> "진료 기록, 투약 상세 정보, 병의원(약국) 이름, 진료 개시일, 진료 형태, 방문(입원) 일수, 처방 횟수, 투약(요양) 횟수, 진료 형태(약국), 진료/처방 일자, 처방 약품 명, 처방 약품 효능"
                                "120101" -> "플랫폼명, Youtube 서비스 타입, 행동 타입(검색, 시청), 검색어, 검색/조회/시청 시간, 썸네일 이미지 URL"
                                "120200" -> "쇼핑몰명, 주문 날짜, 주문 번호, 상품 금액, 할인 금액, 결제 금액, 배송비, 상품명, 개당 가격, 주문 개수, 총 가격, 옵션, 주문 배송 상태, 취소 여부, 상품 카테고리"
                                else -> ""
                            })
                            .toString()
                        val sb = SpannableStringBuilder(text)
                        // The span ends just past the first "]", so only the bracketed prefix is
                        // gray and bold. For "[A/B] C", "]" is at index 4, so the span covers 0 to
                        // 5, which is "[A/B]".
                        sb.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.gray_6)), 0, text.indexOf("]") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.setSpan(StyleSpan(Typeface.BOLD), 0, text.indexOf("]") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Inflating with a null parent means the row's root layout_ attributes
                        // from the XML are not applied. addView then gives it the container's
                        // default layout params.
                        val dataView = layoutInflater.inflate(R.layout.item_receipt_detail_data, null, false)
                        val dataLayout = dataView as LinearLayout
                        // Each row must contain tv_detail_data. Otherwise this throws with the
                        // same missing-view message that onCreateView uses.
                        val tvDetailData = ViewBindings.findChildViewById<TextView>(dataView, R.id.tv_detail_data)
                            ?: throw NullPointerException("Missing required view with ID: " + dataView.resources.getResourceName(R.id.tv_detail_data))
                        // The binding instance is not kept. The row is used only through
                        // dataLayout and tvDetailData.
                        LinearTextBinding(dataLayout, tvDetailData)

                        tvDetailData.text = sb
                        llTransactionDataList.addView(dataLayout)
                    }
                }
                // Both headline listeners are given the binding, because this is the apply
                // receiver here, while the continue button below gets the fragment through the
                // labelled this. None of these listeners is set when the receipt is null.
                llTransactionDataHeadline.setOnClickListener(h_2(this, 19))
                llCompanyInfoHeadline.setOnClickListener(i_2(this, 18))

                tvCompanyInfoName.setText(dataMarketDetailReceiptVo.companyName)
                tvCompanyInfoSeller.setText(dataMarketDetailReceiptVo.companyRepresentative)
                tvCompanyInfoCompanyRegisterNum.setText(dataMarketDetailReceiptVo.companyRegisterNum)
                tvCompanyInfoCompanyPhoneNum.setText(dataMarketDetailReceiptVo.companyPhoneNum)
                tvCompanyInfoCompanyAddress.setText(dataMarketDetailReceiptVo.companyAddress)
                // The listener receives the fragment and the whole receipt, so it works from the
                // values shown on this screen.
                btnContinueDataSales.setOnClickListener(
                    SecondaryClickListener(5, this@TransactionReceiptDetailFragment, dataMarketDetailReceiptVo)
                )

                // The observer is tied to the view's lifecycle, so it stops when the view is
                // destroyed and is added again by each new onViewCreated. Each emitted code closes
                // the dialog and opens the transaction-complete graph. The arguments carry the
                // code, a type of 1, and the receipt's points, company name and title. With this
                // LiveData-style call, a value that is already held is delivered once the view is
                // started.
                viewModel.errorCode.observe(viewLifecycleOwner, Observer { errorCode ->
                    progressDialog.dismiss()
                    val args = bundleOf(
                        "TRANSACTION_RESULT_CODE" to errorCode,
                        "TRANSACTION_TYPE" to 1,
                        "TRANSACTION_POINT" to dataMarketDetailReceiptVo.point,
                        "TRANSACTION_COMPANY" to dataMarketDetailReceiptVo.companyName,
                        "TRANSACTION_TITLE" to dataMarketDetailReceiptVo.title
                    )
                    FragmentNavigation.findNavController(this@TransactionReceiptDetailFragment).navigateSafely(
                        R.id.action_transactionReceiptDetailFragment_to_nav_graph_transaction_complete, args
                    )
                })
            }
        }
    }
}
