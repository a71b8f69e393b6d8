/*
 * Runs the final consent step of a data transaction: it inflates the layout, builds the view
 * binding by hand, and shows only the consent checkboxes that fit the transaction's privacy-policy
 * fields. Checkbox clicks update agreement state on the shared view model, which publishes whether
 * submitting is allowed. Once the agree button is enabled and tapped, a blocking progress dialog
 * appears and the view model submits the transaction. The errorCode observer then closes the
 * dialog, logs a purchase event when the code is 0, and moves to the completion screen with the
 * result either way.
 */
package io.teltadex.myd.ui.transaction.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.ParametersBuilder
import app.picker.MainActivityFragment
import com.google.android.material.button.MaterialButton
import app.databinding.StepGuideBinding
import databinding.TransactionFinalConfirmBinding
import io.teltadex.myd.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.analytics
import app.analytics.convertWeeksToMonths
import app.analytics.joinCategoryNames
import app.analytics.navigateSafely
import app.analytics.trackScreenView

class TransactionFinalConfirmFragment : MainActivityFragment() {

    // Shares the view model scoped to the transaction detail back stack entry.
    val viewModel: TransactionDetailViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.transactionDetailFragment) }
    )
    
    /**
     * Backing field that is set in onCreateView and cleared in onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: TransactionFinalConfirmBinding? = null
    val binding get() = _binding!!
    /**
     * Built in onViewCreated, so onDestroyView checks isInitialized before dismissing it.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_transaction_final_confirm, container, false)

        // Returning Nothing lets each elvis branch below type-check, so every lookup is non-null;
        // the message carries the full resource name in package:type/entry form.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val agreeButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_final_agree)
            ?: missingView(R.id.btn_final_agree)
        val anonymousCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.cb_anonymous)
            ?: missingView(R.id.cb_anonymous)
        val realNameCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.cb_real_name)
            ?: missingView(R.id.cb_real_name)
        val thirdPartyCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.cb_third_party_agreement)
            ?: missingView(R.id.cb_third_party_agreement)
        // This lookup only requires that the icon view exists; its result is not kept, and the
        // binding constructor gets no icon.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
            ?: missingView(R.id.iv_icon)
        val stepInfoView = ViewBindings.findChildViewById<View>(view, R.id.layout_transaction_step_info)
            ?: missingView(R.id.layout_transaction_step_info)
        // The step guide is an included layout, so it gets its own binding from the included root
        // view.
        val stepInfo = StepGuideBinding.bind(stepInfoView)
        val thirdPartyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_third_party)
            ?: missingView(R.id.ll_third_party)
        val msgText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_msg)
            ?: missingView(R.id.tv_msg)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: missingView(R.id.tv_title)
        val companyText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_useful_company)
            ?: missingView(R.id.tv_useful_company)
        val itemText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_useful_item)
            ?: missingView(R.id.tv_useful_item)
        val purposeText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_useful_purpose)
            ?: missingView(R.id.tv_useful_purpose)

        // Arguments are positional and must follow the constructor's parameter order; the cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        _binding = TransactionFinalConfirmBinding(
            view as ConstraintLayout,
            agreeButton,
            anonymousCheck,
            realNameCheck,
            thirdPartyCheck,
            stepInfo,
            thirdPartyLayout,
            msgText,
            titleText,
            companyText,
            itemText,
            purposeText
        )
        return binding.root
    }

    /**
     * The dialog is dismissed before the binding is cleared, so no dialog window outlives the
     * fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If detail is null, the identifier test below fails and the anonymous branch runs, and
        // submitTransaction later receives null.
        val detail = viewModel.transaction
        // The dialog must exist before the observers below are registered, because both of them
        // call progressDialog.
        initLoadingProgressDialog()
        // The listeners and observers capture this local reference instead of going through the
        // throwing getter each time.
        val binding = this.binding
        initBinding()
        //NOTE: 개인정보처리방식 분기
        if (detail?.privacyPolicyIdentifier == 1) {
            // Only identifier 1 with third-party processing 1 shows the third-party section;
            // identifier 1 with any other processing value hides it.
            when(detail.privacyPolicyThirdPartyProcessing == 1) {
                // 성명추가, 제 3자 제공
                true -> {
                    trackScreenView(getString(R.string.analytics_transaction_agree_real_name_third_party_active))
                    binding.realNameCheck.visibility = View.VISIBLE
                    binding.thirdPartyLayout.visibility = View.VISIBLE
                    // Each line is a formatted string resource with a BulletSpan covering the
                    // whole text and a 14-pixel gap, so it renders as one bulleted item.
                    val company = SpannableString(getString(R.string.agreement_third_party_company_desc, detail.privacyPolicyThirdPartyName))
                    company.setSpan(BulletSpan(14), 0, company.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.companyText.text = company

                    val purpose = SpannableString(getString(R.string.agreement_third_party_purpose_desc, detail.privacyPolicyThirdPartyPurpose))
                    purpose.setSpan(BulletSpan(14), 0, purpose.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.purposeText.text = purpose

                    val item = SpannableString(getString(R.string.agreement_third_party_item_desc))
                    item.setSpan(BulletSpan(14), 0, item.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.itemText.text = item
                }
                // 성명 추가 제 3자 x
                false -> {
                    trackScreenView(getString(R.string.analytics_transaction_agree_real_name_active))
                    binding.realNameCheck.visibility = View.VISIBLE
                    binding.thirdPartyLayout.visibility = View.GONE
                }
            }
        } else {
            // 익명
            trackScreenView(getString(R.string.analytics_transaction_agree_anonymous_active))
            binding.anonymousCheck.visibility = View.VISIBLE
        }

        // The real-name checkbox switches between these two actions, so isAgreed follows its
        // checked state.
        val agreeAction = {
            viewModel.isAgreed = true
            viewModel.updateSubmitEnabled()
        }
        val disagreeAction = {
            binding.realNameCheck.isChecked = false
            viewModel.isAgreed = false
            viewModel.updateSubmitEnabled()
        }

        // The anonymous checkbox copies its own checked state straight into isAgreed.
        binding.anonymousCheck.setOnClickListener {
            viewModel.isAgreed = binding.anonymousCheck.isChecked
            viewModel.updateSubmitEnabled()
        }
        // Here isAgreed is left unchanged; the click only asks the view model to recompute whether
        // submitting is allowed.
        binding.thirdPartyCheck.setOnClickListener {
            viewModel.updateSubmitEnabled()
        }
        binding.realNameCheck.setOnClickListener {
            if (binding.realNameCheck.isChecked) agreeAction() else disagreeAction()
        }

        // For example, a true emission gives a gray_6 button with white text that can be clicked,
        // and false gives gray_3 with gray_5 text that is disabled.
        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            with(binding.agreeButton) {
                if (it) {
                    backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.gray_6))
                    setTextColor(requireContext().getColor(R.color.white))
                    isEnabled = true
                    // setOnClickListener replaces any earlier handler, so repeated true emissions
                    // leave a single submit handler.
                    setOnClickListener {
                        // The dialog is not cancelable, so it stays up until the errorCode
                        // observer dismisses it or the view is destroyed.
                        progressDialog.show()
                        viewModel.submitTransaction(detail)
                    }
                } else {
                    isEnabled = false
                    backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.gray_3))
                    setTextColor(requireContext().getColor(R.color.gray_5))
                }
            }
        }

        // Any emitted code ends the pending submission: the dialog closes and navigation happens
        // whatever the code is, and only code 0 also logs analytics.
        viewModel.errorCode.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            val point = viewModel.transaction?.point
            val companyName = viewModel.transaction?.companyName
            val title = viewModel.transaction?.title
            // TRANSACTION_TYPE is always 0 here, while point, company and title come from the
            // transaction and are null when it is absent.
            val bundle = bundleOf(
                "TRANSACTION_RESULT_CODE" to it,
                "TRANSACTION_TYPE" to 0,
                "TRANSACTION_POINT" to point,
                "TRANSACTION_COMPANY" to companyName,
                "TRANSACTION_TITLE" to title
            )
            when(it == 0) {
                true -> {
                    // Missing title or brand become empty strings; a null point is sent as the
                    // text "null" through toString().
                    analytics.logEvent("transaction_purchase", ParametersBuilder().apply {
                        param("os", "Android")
                        param("product_name", viewModel.transaction?.title.orEmpty())
                        param("product_brand", companyName.orEmpty())
                        param("product_type", "데이터마켓")
                        // A missing category list becomes an empty list before the names are
                        // joined.
                        param("product_category", joinCategoryNames(viewModel.transaction?.collectingCategoryList ?: emptyList()))
                        // A missing data range is passed to the week-to-month conversion as an
                        // empty string.
                        param("product_Interval", convertWeeksToMonths(viewModel.transaction?.collectingDataRange.orEmpty()))
                        param("product_price", point.toString())
                    }.bundle)
                }
                false -> {}
            }
            // The result code travels in the bundle, so the completion screen is reached for both
            // success and failure.
            findNavController().navigateSafely(R.id.action_transactionFinalConfirmFragment_to_nav_graph_transaction_complete, bundle)
        }
    }

    /**
     * Styles the step guide for this step: it gives the first step image a gray background and
     * sets the second step's text appearance.
     */
    private fun initBinding() {
        with(binding) {
            stepInfo.firstImage.setBackgroundResource(R.drawable.bg_rect_8_gray_3)
            stepInfo.stepTwoText.setTextAppearance(R.style.TextAppearance_Myd_paragraph_2)
        }
    }

    companion object {
        /** The detail's validDataCode: 0 anonymous, otherwise a sale under the user's name. */
        const val ARG_IS_REAL = "arg_is_real"
        const val ARG_DETAIL_ITEM = "arg_detail_item"
    }

    /**
     * Because the dialog cannot be cancelled, back presses and outside touches cannot close it;
     * only the errorCode observer or onDestroyView dismisses it.
     */
    private fun initLoadingProgressDialog() {
        progressDialog = AlertDialog.Builder(requireContext()).apply {
            setView(R.layout.dialog_progress_with_description)
            setCancelable(false)
        }.create().apply {
            // The transparent window background leaves only the custom progress layout visible.
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }
}
