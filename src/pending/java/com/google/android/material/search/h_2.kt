package com.google.android.material.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.widget.b1_2
import androidx.core.view.s0_2
import androidx.lifecycle.l0_2
import bundles.BundleFactory
import app.certificate2.AbstractResidentNumberFragment
import app.certificate2.BaseCertificateImportFragment
import com.google.android.gms.internal.measurement.z5_2
import com.google.android.material.internal.u_2
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.TnkAdListBasicItem
import com.tnkfactory.ad.basic.TnkAdMyMenu
import databinding.FragmentTransactionReceiptDetailBinding
import app.daterange.DetailedConditionDialog
import dialogs.InfoDialog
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
import storage.BackupPaths
import kotlinx.datetime.Instant as Timestamp

/**
 * One listener class serves many unrelated views. `a` picks the branch, and `b` is cast to the
 * type that branch expects, so a wrong pairing throws ClassCastException at click time. Any `a`
 * outside 0 to 18 falls to the receipt-detail branch.
 */
class h_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (a) {
            0 -> {
                val searchView = b as SearchView
                // Expand the search view unless it is already shown or showing
                if (searchView.y != SearchView.b_2.SHOWN) {
                    val showing = SearchView.b_2.SHOWING
                    // SHOWING is rejected as well as SHOWN, so taps during the expand transition
                    // do not start it again.
                    if (searchView.y != showing) {
                        val animationHelper = searchView.o
                        val searchBar = animationHelper.m
                        val rootView = animationHelper.c
                        val animatedSearchView = animationHelper.a
                        // With a search bar, its menu and text are copied into this view before
                        // the transition. Without one, only the root is hidden and a different
                        // runnable is posted.
                        if (searchBar != null) {
                            if (animatedSearchView.c()) {
                                animatedSearchView.d()
                            }
                            // The state becomes SHOWING before any view changes, so the guard
                            // above ignores further clicks from here on.
                            animatedSearchView.setTransitionState(showing)
                            val toolbar = animationHelper.g
                            toolbar.menu?.clear()
                            // -1 means the bar has no menu resource. The menu is inflated only
                            // when there is one and `u` is set; otherwise the toolbar is removed
                            // from layout.
                            if (animationHelper.m.menuResId != -1 && animatedSearchView.u) {
                                toolbar.l(animationHelper.m.menuResId)
                                val menuView = u_2.a(toolbar)
                                if (menuView != null) {
                                    // The copied menu items can take neither clicks nor focus.
                                    for (index in 0 until menuView.childCount) {
                                        val child = menuView.getChildAt(index)
                                        child.isClickable = false
                                        child.isFocusable = false
                                        child.isFocusableInTouchMode = false
                                    }
                                }
                                toolbar.visibility = View.VISIBLE
                            } else {
                                toolbar.visibility = View.GONE
                            }
                            val text = animationHelper.m.text
                            val editText = animationHelper.i
                            editText.setText(text)
                            // The caret goes after the copied text; for example, "abc" puts it at
                            // 3.
                            editText.setSelection(editText.text.length)
                            // The root stays invisible until the posted runnable runs on a later
                            // main-loop turn, not inside this click.
                            rootView.visibility = View.INVISIBLE
                            rootView.post(androidx.activity.b_2(animationHelper, 12))
                        } else {
                            if (animatedSearchView.c()) {
                                animatedSearchView.postDelayed(b1_2(animatedSearchView, 6), 150L)
                            }
                            rootView.visibility = View.INVISIBLE
                            rootView.post(l0_2(animationHelper, 7))
                        }
                        searchView.setModalForAccessibility(true)
                    }
                }
            }
            1 -> AdDetailWebView.a(b as AdDetailWebView, v)
            2 -> AdListDetailView.c(b as AdListDetailView, v)
            3 -> TnkAdListBasicItem.a(b as TnkAdListBasicItem, v)
            4 -> (b as TnkAdMyMenu).a(v)
            // The permission result is delivered to the activity's permissionCallback.
            5 ->
                (b as MainActivity).requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    b.permissionCallback
                )
            6 -> (b as BasicTransformBottomSheetDialog).dismiss()
            7 -> (b as InfoDialog).dismiss()
            8 -> {
                val fragment = b as BaseCertificateImportFragment
                FragmentNavigation.findNavController(fragment).navigateSafely(fragment.nextDestinationId())
            }
            9 -> {
                val fragment = b as AbstractResidentNumberFragment
                val decorView = fragment.requireActivity().window.decorView
                s0_2.i_2.u(decorView, null)
                val residentNumber = fragment.viewModel().residentNumber
                // The number is read into the bundle before the reset below, so the next
                // destination still receives it.
                val bundle = BundleFactory.of(Pair("residentNumber", residentNumber))
                FragmentNavigation.findNavController(fragment).navigateSafely(fragment.nextDestinationId(), bundle)
                // Reset the entered resident number state
                val viewModel = fragment.viewModel()
                z5_2.f("ResidentNumberViewModel::initResidentState")
                // The input state is cleared only after navigation has been requested.
                viewModel.inputNumber.j("")
                viewModel.displayNumber.j("")
                viewModel.focusIndex.j(-1)
            }
            10 -> (b as SimpleAuthDoneFragment).viewModel().finishAuth(false)
            11 -> {
                val fragment = b as RestoreSelectionFragment
                // From API 29, the system document picker opens with no storage permission
                // request; "external_primary" is a volume name from that level on. Older versions
                // ask for write permission first.
                if (Build.VERSION.SDK_INT >= 29) {
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    intent.type = "text/plain"
                    val context = fragment.requireContext()
                    // The backup path is appended as a string to the primary volume's content URI.
                    var uri = Uri.parse(
                        MediaStore.Files.getContentUri("external_primary").toString()
                                + BackupPaths.backupFilePath(context)
                    )
                    // Prefer a document URI; keep the plain URI when it is not a tree URI
                    try {
                        // getTreeDocumentId throws IllegalArgumentException for a URI that is not
                        // a tree URI. The catch only logs it, so the picker still opens with the
                        // plain URI.
                        uri = DocumentsContract.buildDocumentUriUsingTree(
                            uri,
                            DocumentsContract.getTreeDocumentId(uri)
                        ) ?: uri
                    } catch (e: Exception) {
                        z5_2.j("BackupUsecase, getExternalFileUri() error occurred: " + Log.getStackTraceString(e))
                    }
                    // INITIAL_URI only sets where the picker starts; any plain-text document can
                    // still be chosen.
                    intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                    fragment.openDocumentLauncher.b(intent)
                } else {
                    val callback = RestoreSelectionCallback(fragment)
                    val activity = fragment.activity as MainActivity
                    activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
                }
            }
            12 -> (b as ReportFragment).selectTab("0")
            13 -> {
                val dialog = b as DetailedConditionDialog
                // Only period type 3 opens the date picker; other types ignore the click.
                if (dialog.periodType == 3) {
                    dialog.viewModel().createDatePickerDialog().show(dialog.childFragmentManager, dialog.tag)
                }
            }
            14 -> {
                val dialog = b as MedicalRecordSearchDialog
                // The dialog's period type is copied into the view model before the branch below
                // reads it back, so the branch follows the dialog's current choice.
                dialog.viewModel().periodType = dialog.periodType
                val onClick: (Timestamp, Timestamp) -> Unit
                val start: Timestamp
                val end: Timestamp
                // With period type 3, the explicit start and end dates are used, and `!!` throws
                // if either is unset. Otherwise the range comes from periodRange: start from the
                // first currentRange() call, end from the second.
                if (dialog.viewModel().periodType == 3) {
                    onClick = dialog.onClick
                    start = dialog.viewModel().startDate.value!!
                    end = dialog.viewModel().endDate.value!!
                } else {
                    onClick = dialog.onClick
                    val range = dialog.viewModel().periodRange.currentRange()
                    val sameRange = dialog.viewModel().periodRange.currentRange()
                    start = range.first
                    end = sameRange.second
                }
                // The callback runs before the applied dates are stored and the dialog is
                // dismissed.
                onClick(start, end)
                val viewModel = dialog.viewModel()
                // The applied dates come from startDateMillis/endDateMillis, not from the start
                // and end just passed to onClick.
                viewModel.appliedStartDate.value = Timestamp.fromEpochMilliseconds(viewModel.startDateMillis())
                viewModel.appliedEndDate.value = Timestamp.fromEpochMilliseconds(viewModel.endDateMillis())
                dialog.dismiss()
            }
            15 -> {
                val dialog = b as ShoppingSelectDateDialog
                if (dialog.periodType == 3) {
                    dialog.viewModel().createDatePickerDialog().show(dialog.childFragmentManager, dialog.tag)
                }
            }
            16 -> FragmentNavigation.findNavController(b as QuestionCreateFragment)
                .l(R.id.action_questionCreateFragment_to_faqFragment, null, null)
            17 -> (b as QuestionTypeSelectSheet).dismiss()
            18 -> {
                val fragment = b as TransactionFragment
                FragmentNavigation.findNavController(fragment).navigateSafely(
                    R.id.action_transactionFragment_to_gmoFragment,
                    navOptions = fragment.navOptions()
                )
            }
            else -> {
                val binding = b as FragmentTransactionReceiptDetailBinding
                val icon: Int
                // Anything other than GONE, including INVISIBLE, counts as expanded and is
                // collapsed. The arrow points up when open and down when closed.
                if (binding.detailContainer.visibility == View.GONE) {
                    binding.detailContainer.visibility = View.VISIBLE
                    icon = R.drawable.ic_way_black_up
                } else {
                    binding.detailContainer.visibility = View.GONE
                    icon = R.drawable.ic_way_black_down
                }
                binding.detailArrow.setImageResource(icon)
            }
        }
    }
}
