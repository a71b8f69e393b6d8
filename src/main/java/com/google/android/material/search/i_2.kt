/*
 * Handles clicks for a second set of views with the same pairing as h_2: an integer case picks the
 * branch, and the stored object is cast to the type that branch expects. The branches forward to
 * static handlers of other view classes, close dialogs, and open the system settings page for an
 * app. Others start sign-in or an image picker, show a date picker, navigate, or fold a receipt
 * section. Each instance uses only its two constructor values.
 */
package com.google.android.material.search

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkAdListCpsBasic
import com.tnkfactory.ad.basic.TnkCpsMyDialog
import databinding.TransactionReceiptDetailBinding
import app.notice.ui.ServiceNoticeDialog as NoticeDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.intro.RestoreSelectionFragment
import io.teltadex.myd.ui.report.ReportFragment
import io.teltadex.myd.ui.screenlock.PinCodeResendDialog
import io.teltadex.myd.ui.servicecenter.QuestionCreateFragment
import io.teltadex.myd.ui.transaction.TransactionFragment
import io.teltadex.myd.ui.transaction.complete.TransactionCompleteFragment
import medicalrecord.MedicalRecordSearchDialog
import navigation.FragmentNavigation
import app.picker.BasicTransformBottomSheetDialog
import app.analytics.navigateSafely

/**
 * As in h_2, a mismatched target type throws ClassCastException on click, and any case outside 0
 * through 17 runs the company-info toggle.
 */
class i_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (a) {
            0 -> {
                // The clear button's handler of the library's SearchView: clear the search text
                (b as SearchView)
                // The standalone cast above smart-casts b, so these calls compile on SearchView.
                // The text is cleared before focus is requested.
                b.clearText()
                b.requestFocusAndShowKeyboardIfNeeded()
            }
            1 -> {
                // The library's clear-text end icon: its delegate (package-private to textfield, with
                // its edit text private) clears the field in its own click listener.
            }
            2 -> AdListViewImpl.a(b as AdListViewImpl, v)
            3 -> AdDetailWebView.b(b as AdDetailWebView, v)
            4 -> AdListDetailView.d(b as AdListDetailView, v)
            5 -> ITnkHeaderImpl.a(b as TnkAdListModel, v)
            6 -> TnkAdListCpsBasic.a(b as TnkAdListCpsBasic, v)
            7 -> (b as TnkCpsMyDialog).onTabSelected(v)
            8 -> {
                val activity = b as MainActivity
                val intent = Intent()
                // The application-details settings action needs a package: URI.
                // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
                intent.data = Uri.fromParts("package", "io.teltadex.myd", null)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            9 -> {
                val dialog = b as BasicTransformBottomSheetDialog
                // onConfirm is optional. When it is null only the dismiss runs; when it is set, it
                // runs before the dialog closes.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            10 -> (b as NoticeDialog).dismiss()
            11 -> {
                val fragment = b as RestoreSelectionFragment
                // The options start from the default sign-in with the e-mail and extra scopes added.
                // drive.appdata grants access to the app's own Drive app-data folder.
                val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                builder.requestEmail()
                builder.requestScopes(Scope("https://www.googleapis.com/auth/drive.appdata"))
                builder.requestProfile()
                val options = builder.build()
                val client = GoogleSignIn.getClient(fragment.requireContext(), options)
                // The client is stored on the fragment before the sign-in intent is launched, so
                // the fragment already holds it when the result arrives.
                fragment.mGoogleSignInClient = client
                val intent = client.signInIntent
                fragment.resultLauncher.launch(intent)
            }
            12 -> (b as ReportFragment).selectTab("1")
            13 -> {
                val dialog = b as MedicalRecordSearchDialog
                // The picker opens only when periodType is 3, seeded with the current start date
                // in epoch milliseconds. The !! throws if startDate has no value.
                if (dialog.periodType == 3) {
                    val viewModel = dialog.viewModel()
                    val start = dialog.viewModel().startDate.value!!
                    viewModel.showDatePicker(start.toEpochMilliseconds(), dialog.childFragmentManager, dialog.tag)
                }
            }
            14 -> (b as PinCodeResendDialog).dismiss()
            15 -> {
                val fragment = b as QuestionCreateFragment
                val intent = Intent("android.intent.action.PICK")
                intent.type = "image/*"
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                intent.action = "android.intent.action.GET_CONTENT"
                fragment.pictureResultLauncher.launch(intent)
            }
            16 -> {
                val fragment = b as TransactionFragment
                // Uses the fragment's getRouter as navigation options, as case 18 of h_2 does.
                FragmentNavigation.findNavController(fragment).navigateSafely(
                    R.id.action_transactionFragment_to_tnkFragment,
                    navOptions = fragment.getRouter
                )
            }
            // Navigates to the global receipt destination with no arguments or options.
            17 -> FragmentNavigation.findNavController(b as TransactionCompleteFragment)
                .navigate(R.id.action_global_nav_graph_receipt, null, null)
            else -> {
                val binding = b as TransactionReceiptDetailBinding
                val icon: Int
                // As in h_2's fallback, only GONE counts as folded, any other visibility folds to
                // GONE, and the arrow icon follows the new state.
                if (binding.llCompanyInfoFold.visibility == View.GONE) {
                    binding.llCompanyInfoFold.visibility = View.VISIBLE
                    icon = R.drawable.ic_way_black_up
                } else {
                    binding.llCompanyInfoFold.visibility = View.GONE
                    icon = R.drawable.ic_way_black_down
                }
                binding.ivCompanyInfoFold.setImageResource(icon)
            }
        }
    }
}
