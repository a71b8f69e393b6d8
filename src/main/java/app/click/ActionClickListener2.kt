/*
 * Routes every click handled by this listener to one of several behaviours chosen by the integer
 * type, casting the untyped first and second values to the classes that branch expects. Depending
 * on the branch, it forwards an ad or shopping item click, opens a disconnect confirmation,
 * submits a certificate password, applies a filter dialog's choices, logs checkout analytics and
 * navigates, or submits a transaction. Callers must pair each type with arguments of the matching
 * classes, because a mismatch only fails, with ClassCastException, when the view is clicked. Any
 * type outside 0–5 falls into the transaction-submit branch.
 */
package app.click

import android.view.View
import app.analytics.analytics
import app.analytics.convertWeeksToMonths
import app.analytics.joinCategoryNames
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import com.google.firebase.analytics.ParametersBuilder
import app.certificate2.CertificatePasswordFragment
import app.daterange.DetailedConditionDialog
import app.databinding.ButtonGroupBinding
import app.databinding.InputBinding
import app.picker.ConfirmCancelDialog
import app.shopping.sync.LargeCount
import com.appsflyer.AppsFlyerLib
import com.google.android.material.button.MaterialButton
import com.tnkfactory.ad.basic.TnkListBannerItem
import androidx.navigation.fragment.findNavController
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.connection.ConnectionInformationFragment
import io.teltadex.myd.ui.transaction.detail.TransactionDetailFragment
import io.teltadex.myd.ui.transaction.detail.TransactionFinalConfirmFragment
import proposal3.DataMarketProposalDetail
import kotlinx.datetime.Instant

/**
 * first and second are typed Any? and cast only inside onClick, so their meaning depends entirely
 * on type.
 */
class ActionClickListener2(val type: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0->{
                // The banner item, the holder item and the clicked view are passed unchanged to a.
                TnkListBannerItem.HorizontalHolder.AdListItem.a(first as TnkListBannerItem, second as TnkListBannerItem.HorizontalHolder.AdListItem, view)
            }
            1->{
                val item = first as ConnectionAdapter
                val model = second as ConnectionAdapter.DataItem.ShoppingModel
                // model.type here is the shopping model's own field, unrelated to this listener's
                // type.
                item.onClick(model.itemId, model.type)
            }
            2->{
                val fragment = first as ConnectionInformationFragment
                // When adId is null, the keyword lookup is skipped and null becomes the title's
                // format argument.
                val adId = second as String?
                trackScreenView(fragment.getString(R.string.analytics_connection_information_disconnect))
                // The screen view is tracked before the dialog appears, and any disconnect work is
                // left to the KeywordDisconnectAction listener built from the same fragment and
                // adId.
                ConfirmCancelDialog.show(
                    manager = fragment.childFragmentManager,
                    tag = fragment.tag,
                    title = fragment.getString(
                        R.string.disconnect_title,
                        adId?.let { fragment.catalog.getKeywordName(it) }
                    ),
                    content = fragment.getString(R.string.disconnect_description),
                    confirmText = fragment.getString(R.string.disconnect),
                    cancelText = fragment.getString(R.string.cancel),
                    confirmListener = io.teltadex.myd.ui.connection.KeywordDisconnectAction(fragment, adId),
                )
            }
            3->{
                val certiBinding = first as InputBinding
                val fragment = second as CertificatePasswordFragment
                // Surrounding whitespace is dropped, so " pw1 " is submitted as "pw1".
                val certiPw = certiBinding.inputField.editText.text.toString().trim()
                // A missing arguments bundle or key yields an empty string rather than null.
                fragment.viewModel.submitCertificate(certiPw,
                    fragment.arguments?.getString("residentNumber") ?: "",
                    fragment.arguments?.getString("filePath") ?: "")
            }
            4->{
                val fragment = first as DetailedConditionDialog
                val group1 = second as ButtonGroupBinding
                // periodType must be set before the date choice below, which reads it back.
                val selectType=fragment.selectedTypeCount
                fragment.keywordViewModel.periodType = selectType
                val group = group1.secondToggleGroup
                // Each checked button in child order triggers its own toggleType call, and
                // unchecked buttons are skipped. Ids not listed do nothing, and a child that is
                // not a MaterialButton throws.
                for (i in 0 until group.childCount) {
                    val btn = group.getChildAt(i) as MaterialButton
                    if (!btn.isChecked) continue
                    when (btn.id) {
                        R.id.btn_use_type_all -> {
                            fragment.viewModel.toggleType(LargeCount.DEFAULT_COUNT)
                        }
                        R.id.btn_use_type_visit -> {
                            fragment.viewModel.toggleType(4)
                        }
                        R.id.btn_use_type_search -> {
                            fragment.viewModel.toggleType(2)
                        }
                        R.id.btn_use_type_see -> {
                            fragment.viewModel.toggleType(3)
                        }
                        R.id.btn_use_type_etc -> {
                            // This one button toggles two codes, 5 and then 1.
                            fragment.viewModel.toggleType(5)
                            fragment.viewModel.toggleType(1)
                        }
                    }
                }
                // With periodType 3, the explicit start and end dates are used, and both must be
                // non-null or !! throws. Otherwise the pair comes from the period range's current
                // range.
                val (start, end) = if (fragment.keywordViewModel.periodType == 3) {
                    fragment.keywordViewModel.startDate.value!! to
                            fragment.keywordViewModel.endDate.value!!
                } else {
                    fragment.keywordViewModel.periodRange.currentRange()
                }

                // The view model state must be non-null here.
                fragment.onClick(start,end, fragment.selectionState, fragment.viewModel.state.value!!)
                // The from and to instants are written after the fragment's onClick, from the
                // millisecond values, and dismiss runs last.
                fragment.keywordViewModel.fromDate.value = Instant.fromEpochMilliseconds(fragment.keywordViewModel.startDateMillis())
                fragment.keywordViewModel.toDate.value = Instant.fromEpochMilliseconds(fragment.keywordViewModel.endDateMillis())
                fragment.dismiss()
            }
            5->{
                val dataMarketProposalDetail = first as DataMarketProposalDetail
                val fragment = second as TransactionDetailFragment
                val selectTitle = dataMarketProposalDetail.title
                val category =
                    joinCategoryNames(dataMarketProposalDetail.collectingCategoryList)
                val interval = convertWeeksToMonths(dataMarketProposalDetail.collectingDataRange)
                val price = dataMarketProposalDetail.point.toString()
                val brand = dataMarketProposalDetail.companyName
                // price is the point value as text, while category and interval are derived by
                // joinCategoryNames and convertWeeksToMonths. os and product_type are fixed
                // literals.
                val analyticBundle = ParametersBuilder()
                analyticBundle.param("os",  "Android")
                analyticBundle.param("product_name", selectTitle)
                analyticBundle.param("product_brand", brand)
                analyticBundle.param("product_type", "데이터마켓")
                analyticBundle.param("product_category", category)
                analyticBundle.param("product_Interval", interval)
                analyticBundle.param("product_price", price)
                analytics.logEvent(
                    "transaction_checkout",
                    analyticBundle.bundle
                )
                val context = fragment.requireContext()
                val afPrice = dataMarketProposalDetail.point.toString()
                val contentTitle = dataMarketProposalDetail.title

                // The AppsFlyer event carries the title and the price as a string, alongside the
                // Firebase event.
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "af_purchase_start",
                    HashMap<String, Any>().apply {
                        put("af_content", contentTitle)
                        put("af_price", afPrice)
                    }
                )
                // Navigation happens only after both analytics events are logged.
                fragment.findNavController().navigateSafely(R.id.action_transactionDetailFragment_to_transactionFinalConfirmFragment)
            }
            else->{
                // This branch is reached for every type not matched above.
                val fragment = first as TransactionFinalConfirmFragment
                val dataMarketProposalDetail = second as DataMarketProposalDetail?
                fragment.progressDialog.show()
                // A null detail submits nothing.
                fragment.viewModel.submitTransaction(dataMarketProposalDetail)
            }
        }
    }
}
