/*
 * Dispatches click handling for a second set of screens. The kind passed at construction picks a
 * branch, and that branch casts target to the class it expects. Kinds 0 to 20 each have a
 * dedicated branch, and any other value treats target as a transaction-detail binding. Some
 * branches log an analytics event before navigating or before launching an import coroutine. One
 * branch prepares shared scraping state before it starts a separate activity. The date-dialog
 * branches open a picker only when a particular selection is active.
 */
package app.click

import kotlinx.datetime.Clock
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.analytics
import app.analytics.navigateSafely
import com.google.firebase.analytics.ParametersBuilder
import app.certificate2.BaseCertificateImportFragment
import app.certificate2.CertificateSelectFragment
import app.certificate2.ImportCoroutine
import app.daterange.DetailedConditionDialog
import app.databinding.FragmentTransactionDetailBinding
import app.filter.ShoppingSelectDateDialog
import app.picker.BasicBottomSheetDialog
import androidx.core.os.bundleOf
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment
import com.tnkfactory.ad.basic.FilterItem
import com.tnkfactory.ad.basic.PlacementViewPagerLayout
import com.tnkfactory.ad.basic.TnkAdListNews
import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import kotlinx.coroutines.launch
import finance.action.ActionDialog
import io.teltadex.myd.R
import io.teltadex.myd.scraping.ScrapingReactActivity
import io.teltadex.myd.scraping.bridge.DataModule
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.common.TextColorChangingEditText
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthDoneFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginFragment
import io.teltadex.myd.ui.report.ReportFragment
import io.teltadex.myd.ui.servicecenter.QuestionCreateFragment
import io.teltadex.myd.ui.servicecenter.QuestionTypeSelectSheet
import io.teltadex.myd.ui.servicecenter.ServiceCenterFragment
import io.teltadex.myd.ui.transaction.TransactionFragment
import medicalrecord.MedicalRecordSearchDialog
import androidx.navigation.fragment.findNavController
import scraping.viewmodel.ScrapingViewModel

// Shared click listener; kind selects which handler runs for the target.
class SecondaryClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 7, for example, confirms and dismisses a BasicBottomSheetDialog, while kind 30
        // scrolls the binding back to its origin.
        when (kind) {
            0 -> {
                AdListDetailView.b(target as AdListDetailView, v)
            }
            1 -> {
                AdListDetailViewDialogFragment.d(target as AdListDetailViewDialogFragment, v)
            }
            2 -> {
                (target as FilterItem).run { onClick(filter) }
            }
            3 -> {
                (target as PlacementViewPagerLayout).onNextClick(v!!)
            }
            4 -> {
                (target as TnkAdListNews).handleClick(v!!)
            }
            5 -> {
                (target as TnkAdMyMenu).a(v)
            }
            6 -> {
                (target as TnkCpsSearchDialog).run { onInputClick(this, v!!) }
            }
            7 -> {
                val dialog = target as BasicBottomSheetDialog
                // The optional confirm callback runs before dismissal. Dismissal happens even when
                // no callback is set.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            8 -> {
                val editText = target as TextColorChangingEditText
                // Passing null clears the inner edit text.
                editText.binding.editText.setText(null as CharSequence?)
            }
            9 -> {
                (target as ActionDialog).dismiss()
            }
            10 -> {
                val fragment = target as BaseCertificateImportFragment
                run {
                    val builder = ParametersBuilder()
                    builder.param("os", "Android")
                    // The "certification_checkout" event is logged with os set to "Android" before
                    // the import starts.
                    analytics.logEvent("certification_checkout", builder.bundle)
                    val viewModel = fragment.viewModel
                    // The import runs in viewModelScope, so it is tied to the view model's
                    // lifetime and not to the click.
                    viewModel.viewModelScope.launch { ImportCoroutine(viewModel).run() }
                }
            }
            11 -> {
                val fragment = target as CertificateSelectFragment
                run {
                    val builder = ParametersBuilder()
                    builder.param("os", "Android")
                    // The "certification_start" event is logged before the navigation.
                    analytics.logEvent("certification_start", builder.bundle)
                    val pairArray = arrayOf(
                        Pair("residentNumber", fragment.residentNumber)
                    )
                    // The destination comes from fragment.getLayoutResId(), with residentNumber passed
                    // under the same key.
                    fragment.findNavController().navigateSafely(fragment.getLayoutResId(), bundleOf(*pairArray))
                }
            }
            12 -> {
                val fragment = target as SimpleAuthDoneFragment
                fragment.viewModel.setLoading(true)
            }
            13 -> {
                val fragment = target as ShoppingMallLoginFragment
                val viewModel = fragment.viewModel
                viewModel.setLoading(true)
                val loginManager = viewModel.loginManager
                val session = loginManager.session
                if (session != null) {
                    // A resend is requested only when a session exists. Loading has already been
                    // switched on in either case.
                    loginManager.client.resendAuthCode(session)
                }
            }
            14 -> {
                val fragment = target as ReportFragment
                val viewModel = fragment.viewModel
                // The start time is recorded before the scraping screen opens.
                viewModel.startTime = Clock.System.now()
                val activity = fragment.activity as MainActivity
                // The pending result listener is placed on the activity before the launch so that
                // the result can be delivered to it. The fragment must be hosted by MainActivity,
                // or the cast throws.
                activity.pendingRequest = fragment.connectionViewModel.resultListener
                // The shared DataModule properties are filled in before the scraping activity
                // starts.
                DataModule.properties = ScrapingViewModel.buildParams("scraping")
                val mainActivity = fragment.activity as MainActivity
                // The activity is started through MainActivity's intentLauncher, not through
                // startActivity, so the result returns through that launcher.
                mainActivity.intentLauncher.launch(Intent(fragment.requireActivity(), ScrapingReactActivity::class.java))
            }
            15 -> {
                val dialog = target as DetailedConditionDialog
                // The start-date picker opens only when selectedTypeCount is exactly 3. With a
                // count of 2, for example, the click does nothing.
                if (dialog.selectedTypeCount == 3) {
                    val viewModel = dialog.keywordViewModel
                    // The picker is seeded with the current start date in epoch milliseconds,
                    // which must be non-null.
                    val startMillis = dialog.keywordViewModel.startDate.value!!.toEpochMilliseconds()
                    viewModel.showStartDatePicker(startMillis, dialog.childFragmentManager, dialog.tag)
                }
            }
            16 -> {
                (target as MedicalRecordSearchDialog).dismiss()
            }
            17 -> {
                val dialog = target as ShoppingSelectDateDialog
                // The picker opens only when defaultDurationIndex is 3. For any other index the
                // click is ignored.
                if (dialog.defaultDurationIndex == 3) {
                    val viewModel = dialog.shoppingViewModel
                    val startMillis = dialog.shoppingViewModel.startDate.value!!.toEpochMilliseconds()
                    viewModel.showStartDatePicker(startMillis, dialog.childFragmentManager, dialog.tag)
                }
            }
            18 -> {
                val fragment = target as QuestionCreateFragment
                val childFragmentManager = fragment.childFragmentManager
                val tag = fragment.tag
                val selectedType = fragment.viewModel.selectedCategory.value
                val handler = io.teltadex.myd.ui.servicecenter.TypeSelectHandler(fragment)
                val sheet = QuestionTypeSelectSheet()
                // Mode 1 is the question-create variant of the sheet. It is preselected with the
                // fragment's current category.
                sheet.displayMode = 1
                sheet.selectedType = selectedType
                sheet.onTypeSelected = handler
                sheet.show(childFragmentManager, tag)
            }
            19 -> {
                val fragment = target as ServiceCenterFragment
                // This uses plain navigate with no arguments or options, unlike the navigateSafely
                // calls elsewhere.
                fragment.findNavController().navigate(R.id.action_serviceCenterFragment_to_questionCreateFragment, null, null)
            }
            20 -> {
                val fragment = target as TransactionFragment
                // The fragment's router is passed as the navigation options.
                fragment.findNavController().navigateSafely(R.id.action_transactionFragment_to_pollFragment, navOptions = fragment.getRouter)
            }
            else -> {
                val binding = target as FragmentTransactionDetailBinding
                binding.sv.scrollTo(0, 0)
            }
        }
    }
}
