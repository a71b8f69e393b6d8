/*
 * Runs one screen-specific click action, chosen by the integer kind given at construction, on the
 * object passed as target. Each branch casts target to the class it expects, so kind and target
 * must be paired: a mismatch throws ClassCastException when the view is clicked. The actions
 * include dismissing dialogs, navigating with the fragment's NavController, starting a
 * shopping-mall login step, and writing view-model state before a dialog callback runs.
 */
package app.click

import android.view.View
import app.analytics.navigateSafely
import app.filter.ShoppingSelectDateDialog
import app.picker.NumberPickerDialog
import androidx.core.os.bundleOf
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment
import com.tnkfactory.ad.basic.PlacementViewPagerLayout
import com.tnkfactory.ad.basic.TnkAdListItemNormal
import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.rwd.AdWebView
import kotlinx.datetime.Instant as Timestamp
import finance.action.ActionDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.backup.DataManagementFragment
import io.teltadex.myd.ui.connection.medical.MedicalRecordConnectionDoneFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginSecondAuthFragment
import io.teltadex.myd.ui.intro.RestoreNoFileFragment
import io.teltadex.myd.ui.screenlock.PasswordFragment
import io.teltadex.myd.ui.servicecenter.QuestionTypeSelectSheet
import io.teltadex.myd.ui.servicecenter.ServiceCenterFragment
import io.teltadex.myd.ui.transaction.TransactionFragment
import medicalrecord.MedicalRecordDetailDialog
import androidx.navigation.fragment.findNavController

// Shared click listener; kind selects which handler runs for the target.
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 18 each have their own branch, and every other value falls to the else
        // branch. For example, kind 9 dismisses a NumberPickerDialog, while kind 25 or -1 treats
        // target as a TransactionFragment.
        when (kind) {
            0 -> {
                AdListDetailView.a(target as AdListDetailView, v)
            }
            1 -> {
                AdListDetailViewDialogFragment.c(target as AdListDetailViewDialogFragment, v)
            }
            2 -> {
                (target as PlacementViewPagerLayout).onPrevClick(v!!)
            }
            3 -> {
                TnkAdListItemNormal.a(target as TnkAdListItemNormal, v)
            }
            4 -> {
                (target as TnkAdMyMenu).a(v)
            }
            5 -> {
                (target as TnkCpsSearchDialog).run { onCloseClick(this, v!!) }
            }
            6 -> {
                AdWebView.a(target as AdWebView, v)
            }
            7 -> {
                val activity = target as MainActivity
                // The activity's own permissionCallback receives the result of the storage
                // permission request.
                activity.requestPermission("android.permission.READ_EXTERNAL_STORAGE", activity.permissionCallback)
            }
            8 -> {
                val fragment = target as DataManagementFragment
                fragment.findNavController().navigateSafely(R.id.action_dataManagementFragment_to_dataBackupFragment)
            }
            9 -> {
                val dialog = target as NumberPickerDialog
                dialog.dismiss()
            }
            10 -> {
                val dialog = target as ActionDialog
                // The confirm callback is optional and is skipped when null, but the dialog is
                // dismissed either way.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            11 -> {
                val fragment = target as MedicalRecordConnectionDoneFragment
                fragment.findNavController().navigateUp()
            }
            12 -> {
                val fragment = target as ShoppingMallLoginFragment
                val viewModel = fragment.viewModel
                // Loading is switched on before the session check, so it is set even when no code
                // is submitted.
                viewModel.setLoading(true)
                // A null auth-code LiveData value is sent as an empty string.
                val authCode = viewModel.authCodeText.value ?: ""
                val loginManager = viewModel.loginManager
                val session = loginManager.session
                if (session != null) {
                    // The code is submitted only while the login manager holds a session.
                    loginManager.client.submitAuthCode(session, authCode)
                }
            }
            13 -> {
                val fragment = target as ShoppingMallLoginSecondAuthFragment
                fragment.viewModel.isPhoneAuth.value = true
            }
            14 -> {
                val fragment = target as RestoreNoFileFragment
                fragment.findNavController().navigateUp()
            }
            15 -> {
                val dialog = target as MedicalRecordDetailDialog
                dialog.dismiss()
            }
            16 -> {
                val dialog = target as ShoppingSelectDateDialog
                // The step order matters here. The period type is reset to the dialog's default
                // index first, and then the callback receives the mall codes and the start and end
                // dates. Both dates must be non-null, because !! throws otherwise.
                dialog.shoppingViewModel.periodType = dialog.defaultDurationIndex
                val key = dialog.selectedMallCodes
                val startDate = dialog.shoppingViewModel.startDate.value!!
                val endDate = dialog.shoppingViewModel.endDate.value!!
                @Suppress("UNCHECKED_CAST")
                (dialog.onClick as Function3<Any?, Any?, Any?, Any?>).invoke(key, startDate, endDate)
                val shoppingViewModel = dialog.shoppingViewModel
                // The from/to LiveData are rebuilt as timestamps from the view model's millisecond
                // values after the callback has run.
                shoppingViewModel.fromDateLive.value = Timestamp.fromEpochMilliseconds(shoppingViewModel.startDateMillis())
                shoppingViewModel.toDateLive.value = Timestamp.fromEpochMilliseconds(shoppingViewModel.endDateMillis())
                dialog.shoppingViewModel.mallNameList = key
                dialog.dismiss()
            }
            17 -> {
                val fragment = target as PasswordFragment
                val pairArray = arrayOf(
                    Pair("origin", fragment.origin)
                )
                // The fragment's origin is passed to the lost-password screen under the key
                // "origin".
                fragment.findNavController().navigateSafely(R.id.action_passwordFragment_to_lostPasswordFragment, bundleOf(*pairArray))
            }
            18 -> {
                val fragment = target as ServiceCenterFragment
                val childFragmentManager = fragment.childFragmentManager
                val tag = fragment.tag
                val selectedType = fragment.serviceCenterVM.selectedType.value
                val listener = ServiceCenterFragment.TypeSelectListener(fragment)
                val sheet = QuestionTypeSelectSheet()
                // Display mode 0 is used from the service-center screen. The question-create
                // screen opens the same sheet with mode 1.
                sheet.displayMode = 0
                sheet.selectedType = selectedType
                sheet.onTypeSelected = listener
                // The sheet is shown on the fragment's child manager under the fragment's own tag,
                // with the currently selected type preselected.
                sheet.show(childFragmentManager, tag)
            }
            else -> {
                val fragment = target as TransactionFragment
                val proposal = fragment.viewModel.selectedProposal
                // Nothing happens when no proposal is selected.
                if (proposal != null) {
                    // The banner destination receives the proposal's title as "label", its landing
                    // URL and id, and enableToolbar set to true.
                    val pairArray = arrayOf(
                        Pair("label", proposal.title),
                        Pair("landingUrl", proposal.landingUrl),
                        Pair("enableToolbar", true),
                        Pair("proposalId", proposal.id)
                    )
                    fragment.findNavController().navigateSafely(R.id.action_transactionFragment_to_nav_graph_homebanner, bundleOf(*pairArray))
                }
            }
        }
    }
}
