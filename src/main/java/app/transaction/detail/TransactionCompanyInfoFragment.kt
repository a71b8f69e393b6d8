/*
 * Shows the company details of the transaction held by the shared TransactionDetailViewModel.
 * onCreateView inflates the layout and binds each child view by hand. When a view is missing, it
 * throws a NullPointerException naming the resource. Otherwise it wraps the views in a
 * TitleSlotBinding whose HeaderBinding groups the company info fields. onViewCreated then copies
 * the transaction's company fields into those text views and shows the privacy policy rows only
 * when a URL is present. The binding lives from the end of onCreateView until onDestroyView clears
 * it.
 */
package app.transaction.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.HeaderBinding
import app.databinding.TitleSlotBinding
import app.picker.MainActivityFragment
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.ShadowConstraintLayout
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel

class TransactionCompanyInfoFragment : MainActivityFragment() {

    private var _binding: TitleSlotBinding? = null

    /**
     * The view model is scoped to the transactionDetailFragment navigation graph, so this fragment
     * reads the same transaction as other fragments in that graph. It stays a Lazy and is resolved
     * through value in onViewCreated.
     */
    private val viewModel: Lazy<TransactionDetailViewModel> =
        koinNavGraphViewModel(R.id.transactionDetailFragment)

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_transaction_detail_company_info, container, false)

        // The company fields live inside an included layout, so they are looked up under
        // companyInfoView rather than the fragment root. A missing include fails before any field
        // lookup.
        val companyInfoView = ViewBindings.findChildViewById<View>(view, R.id.layout_data_market_company_info)
            ?: throw missingView(view, R.id.layout_data_market_company_info)

        // Every lookup is required. The first missing id throws from missingView, and onCreateView
        // fails without setting _binding.
        val tvAddress = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_address)
            ?: throw missingView(companyInfoView, R.id.tv_address)
        val tvAddressTitle = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_address_title)
            ?: throw missingView(companyInfoView, R.id.tv_address_title)
        val tvCompanyName = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_company_name)
            ?: throw missingView(companyInfoView, R.id.tv_company_name)
        val tvCompanyNumber = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_company_number)
            ?: throw missingView(companyInfoView, R.id.tv_company_number)
        val tvCompanyNumberTitle = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_company_number_title)
            ?: throw missingView(companyInfoView, R.id.tv_company_number_title)
        val tvCompanyTitle = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_company_title)
            ?: throw missingView(companyInfoView, R.id.tv_company_title)
        val tvContact = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_contact)
            ?: throw missingView(companyInfoView, R.id.tv_contact)
        val tvContactTitle = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_contact_title)
            ?: throw missingView(companyInfoView, R.id.tv_contact_title)
        val tvOwner = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_owner)
            ?: throw missingView(companyInfoView, R.id.tv_owner)
        val tvOwnerTitle = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_owner_title)
            ?: throw missingView(companyInfoView, R.id.tv_owner_title)
        val tvPrivacyPolicy = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_privacy_policy)
            ?: throw missingView(companyInfoView, R.id.tv_privacy_policy)
        val tvPrivacyPolicyTitle = ViewBindings.findChildViewById<TextView>(companyInfoView, R.id.tv_privacy_policy_title)
            ?: throw missingView(companyInfoView, R.id.tv_privacy_policy_title)

        // The included company info layout must have a ShadowConstraintLayout root
        companyInfoView as ShadowConstraintLayout

        // The argument order must match HeaderBinding's constructor. All twelve are TextViews, so
        // a swap still compiles but binds the wrong fields.
        val headerSlot = HeaderBinding(
            tvAddress, tvAddressTitle, tvCompanyName, tvCompanyNumber, tvCompanyNumberTitle,
            tvCompanyTitle, tvContact, tvContactTitle, tvOwner, tvOwnerTitle,
            tvPrivacyPolicy, tvPrivacyPolicyTitle
        )

        // The label is a direct child of the fragment layout, not of the included block.
        val tvCompanyInfoLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_company_info_label)
            ?: throw missingView(view, R.id.tv_company_info_label)

        // This fails with a ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // _binding is assigned only after every lookup and cast has succeeded, so it is never
        // partly built.
        _binding = TitleSlotBinding(root, headerSlot, tvCompanyInfoLabel)

        return root
    }

    /**
     * getResourceName turns the numeric id into its full resource name, so the message names the
     * view, such as its id/tv_address entry.
     */
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // This is cleared after super so that no views are held once the view is destroyed. Until
        // the next onCreateView, binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no transaction loaded, the views keep their inflated text and the privacy rows keep
        // the layout's visibility.
        val transaction = viewModel.value.transaction ?: return

        val headerSlot = binding.headerSlot

        headerSlot.tvCompanyName.text = transaction.companyName
        headerSlot.tvOwner.text = transaction.companyRepresentative
        headerSlot.tvCompanyNumber.text = transaction.companyRegisterNum
        headerSlot.tvAddress.text = transaction.companyAddress
        headerSlot.tvContact.text = transaction.companyPhoneNum

        val privacyPolicyUrl = transaction.privacyPolicy
        val tvPrivacyPolicyTitle = headerSlot.tvPrivacyPolicyTitle
        val tvPrivacyPolicyContent = headerSlot.tvPrivacyPolicy

        // Both rows are hidden first, so the layout's own visibility for them never decides what
        // is shown once a transaction exists.
        tvPrivacyPolicyTitle.visibility = View.GONE
        tvPrivacyPolicyContent.visibility = View.GONE

        // A null or blank URL leaves the text as inflated and both views stay GONE; otherwise
        // they are made visible.
        if (!privacyPolicyUrl.isNullOrBlank()) {
            tvPrivacyPolicyContent.text = privacyPolicyUrl
            tvPrivacyPolicyTitle.visibility = View.VISIBLE
            tvPrivacyPolicyContent.visibility = View.VISIBLE
        }
    }
}
