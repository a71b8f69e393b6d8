/*
 * Routes clicks from many unrelated views through one listener class. Each instance pairs a target
 * object with an integer case, and onClick casts the target to the type that case expects before
 * acting on it. The cases dismiss dialogs, navigate between fragments, request storage permission,
 * open a document picker, pass a date range to a callback, or fold a receipt section. Instances
 * keep nothing beyond the two constructor values, so each must be built with a target of the
 * matching type.
 */
package com.google.android.material.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.os.bundleOf
import app.certificate2.AbstractResidentNumberFragment
import app.certificate2.BaseCertificateImportFragment
import com.google.android.gms.internal.measurement.AppLogger
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.TnkAdListBasicItem
import com.tnkfactory.ad.basic.TnkAdMyMenu
import databinding.TransactionReceiptDetailBinding
import app.daterange.DetailedConditionDialog
import finance.action.InfoDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthDoneFragment
import io.teltadex.myd.ui.intro.RestoreSelectionFragment
import io.teltadex.myd.ui.report.ReportFragment
import io.teltadex.myd.ui.servicecenter.QuestionCreateFragment
import io.teltadex.myd.ui.servicecenter.QuestionTypeSelectSheet
import io.teltadex.myd.ui.transaction.TransactionFragment
import medicalrecord.MedicalRecordSearchDialog
import navigation.FragmentNavigation
import app.picker.BasicTransformBottomSheetDialog
import app.startup.RestoreSelectionCallback
import app.analytics.navigateSafely
import app.filter.ShoppingSelectDateDialog
import kotlinx.datetime.Instant as Timestamp

/**
 * a selects the branch and b is what that branch acts on. A mismatched pair throws
 * ClassCastException at click time, and any a outside 0 through 18, negatives included, falls
 * through to the receipt toggle.
 */
class h_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (a) {
            0 -> {
                val searchView = b as SearchView
                // The search bar's handler of the library's SearchView: show() does nothing while it is
                // shown or showing, and makes the view modal for accessibility as the expand begins.
                searchView.show()
            }
            1 -> AdDetailWebView.a(b as AdDetailWebView, v)
            2 -> AdListDetailView.c(b as AdListDetailView, v)
            3 -> (b as TnkAdListBasicItem).onItemClick()
            4 -> (b as TnkAdMyMenu).a(v)
            // The cast in the first argument smart-casts b, so the activity's own
            // permissionCallback can be passed alongside.
            5 ->
                (b as MainActivity).requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    b.permissionCallback
                )
            6 -> (b as BasicTransformBottomSheetDialog).dismiss()
            7 -> (b as InfoDialog).dismiss()
            8 -> {
                val fragment = b as BaseCertificateImportFragment
                // The id returned by getTitleResId is used as the navigation target, with no
                // arguments.
                FragmentNavigation.findNavController(fragment).navigateSafely(fragment.getTitleResId())
            }
            9 -> {
                val fragment = b as AbstractResidentNumberFragment
                val decorView = fragment.requireActivity().window.decorView
                // Removes any inset listener from the activity's decor view before navigating
                // away, because the decor view outlives this fragment.
                ViewCompat.setOnApplyWindowInsetsListener(decorView, null)
                val residentNumber = fragment.viewModel.residentId
                // The resident number is read into the bundle here, before the view model's parts
                // are cleared below, so the next screen receives the entered value.
                val bundle = bundleOf(Pair("residentNumber", residentNumber))
                FragmentNavigation.findNavController(fragment).navigateSafely(fragment.getTitleResId(), bundle)
                // Reset the entered resident number state
                val viewModel = fragment.viewModel
                AppLogger.info("ResidentNumberViewModel::initResidentState")
                viewModel.frontPart.value = ""
                viewModel.rearPart.value = ""
                viewModel.validState.value = -1
            }
            10 -> (b as SimpleAuthDoneFragment).viewModel.setSimpleAuthDone(false)
            11 -> {
                val fragment = b as RestoreSelectionFragment
                // From API 29 the system document picker is used, which needs no storage
                // permission. Older versions request WRITE_EXTERNAL_STORAGE and hand the outcome
                // to a RestoreSelectionCallback built on the fragment.
                if (Build.VERSION.SDK_INT >= 29) {
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    intent.type = "text/plain"
                    val context = fragment.requireContext()
                    // The starting location appends the use case's documents path for this context
                    // to the primary external volume's MediaStore files URI.
                    var uri = Uri.parse(
                        MediaStore.Files.getContentUri("external_primary").toString()
                                + fragment.viewModel.backupUsecase.getDocumentsPackagePath(context)
                    )
                    // Prefer a document URI; keep the plain URI when it is not a tree URI
                    try {
                        // getTreeDocumentId throws IllegalArgumentException when the URI has no
                        // tree segment. The catch then logs the stack trace and leaves uri as
                        // built above.
                        uri = DocumentsContract.buildDocumentUriUsingTree(
                            uri,
                            DocumentsContract.getTreeDocumentId(uri)
                        ) ?: uri
                    } catch (e: Exception) {
                        AppLogger.warn("BackupUsecase, getExternalFileUri() error occurred: " + Log.getStackTraceString(e))
                    }
                    // EXTRA_INITIAL_URI is only a hint about where the picker should open.
                    intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                    fragment.pickerLauncher.launch(intent)
                } else {
                    val callback = RestoreSelectionCallback(fragment)
                    // fragment.activity is cast without a null check, so this path needs the
                    // fragment attached to a MainActivity.
                    val activity = fragment.activity as MainActivity
                    activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
                }
            }
            // Selects the tab keyed by the string "0"; i_2 selects "1" the same way.
            12 -> (b as ReportFragment).selectTab("0")
            13 -> {
                val dialog = b as DetailedConditionDialog
                // The date picker opens only when periodType is 3; for any other value this click
                // does nothing.
                if (dialog.periodType == 3) {
                    dialog.viewModel().createDatePickerDialog().show(dialog.childFragmentManager, dialog.tag)
                }
            }
            14 -> {
                val dialog = b as MedicalRecordSearchDialog
                // The dialog's periodType is copied into the view model first, because the branch
                // below reads it back from there.
                dialog.viewModel().periodType = dialog.periodType
                val onClick: (Timestamp, Timestamp) -> Unit
                val start: Timestamp
                val end: Timestamp
                // With periodType 3 the range comes from startDate and endDate, and the !! throws
                // NullPointerException if either is unset; otherwise it comes from periodRange.
                if (dialog.viewModel().periodType == 3) {
                    onClick = dialog.onClick
                    start = dialog.viewModel().startDate.value!!
                    end = dialog.viewModel().endDate.value!!
                } else {
                    onClick = dialog.onClick
                    // currentRange() is called twice, with start from the first call and end from
                    // the second. Both ends therefore match only while it returns the same pair
                    // each time.
                    val range = dialog.viewModel().periodRange.currentRange()
                    val sameRange = dialog.viewModel().periodRange.currentRange()
                    start = range.first
                    end = sameRange.second
                }
                // The callback receives the range before the applied dates are stored and the
                // dialog closes.
                onClick(start, end)
                val viewModel = dialog.viewModel()
                // The applied dates are rebuilt from the view model's millisecond getters, not
                // from the start and end passed to the callback.
                viewModel.appliedStartDate.value = Timestamp.fromEpochMilliseconds(viewModel.startDateMillis())
                viewModel.appliedEndDate.value = Timestamp.fromEpochMilliseconds(viewModel.endDateMillis())
                dialog.dismiss()
            }
            15 -> {
                val dialog = b as ShoppingSelectDateDialog
                // As in case 13, only defaultDurationIndex 3 opens the shopping view model's date
                // picker.
                if (dialog.defaultDurationIndex == 3) {
                    dialog.shoppingViewModel.createDatePickerDialog().show(dialog.childFragmentManager, dialog.tag)
                }
            }
            16 -> FragmentNavigation.findNavController(b as QuestionCreateFragment)
                .navigate(R.id.action_questionCreateFragment_to_faqFragment, null, null)
            17 -> (b as QuestionTypeSelectSheet).dismiss()
            18 -> {
                val fragment = b as TransactionFragment
                FragmentNavigation.findNavController(fragment).navigateSafely(
                    R.id.action_transactionFragment_to_gmoFragment,
                    navOptions = fragment.getRouter
                )
            }
            else -> {
                val binding = b as TransactionReceiptDetailBinding
                val icon: Int
                // Only GONE counts as folded. VISIBLE or INVISIBLE folds to GONE, and the arrow
                // icon is swapped to match the new state.
                if (binding.llTransactionDataList.visibility == View.GONE) {
                    binding.llTransactionDataList.visibility = View.VISIBLE
                    icon = R.drawable.ic_way_black_up
                } else {
                    binding.llTransactionDataList.visibility = View.GONE
                    icon = R.drawable.ic_way_black_down
                }
                binding.ivTransactionDataFold.setImageResource(icon)
            }
        }
    }
}
