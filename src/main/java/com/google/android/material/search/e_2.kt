/*
 * Routes clicks from many screens through one listener class: the constructor stores a case id and
 * a target object, and each click casts the target to the type that case expects and runs that
 * case's action. A case id paired with a target of another type makes the cast throw when the
 * click arrives, so callers must keep the two matched. The actions include dismissing dialogs,
 * popping or navigating the back stack, logging analytics events and showing child dialogs.
 */
package com.google.android.material.search

import android.view.View

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment
import com.tnkfactory.ad.basic.CategoryItem
import com.tnkfactory.ad.basic.PlacementViewPagerLayout
import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle
import com.tnkfactory.ad.basic.TnkCpsSearchDialog

import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.medical.MedicalCheckupConnectionDoneFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginSecondAuthFragment
import io.teltadex.myd.ui.intro.RestoreFragment
import io.teltadex.myd.ui.screenlock.LostPasswordFragment
import io.teltadex.myd.ui.screenlock.PinCodeResendDialog
import io.teltadex.myd.ui.transaction.detail.TransactionDetailFragment

import androidx.core.os.bundleOf
import app.certificate2.CertificateSelectFragment
import app.picker.ConfirmDialog
import com.google.firebase.analytics.ParametersBuilder
import finance.action.InfoDialog
import androidx.navigation.fragment.findNavController
import popup.ActionPopupFragment
import app.filter.ShoppingSelectDateDialog
import transaction.dialog.SalePossibilityDialog
import transaction.dialog.TransactionSortDialog
import app.analytics.analytics
import app.analytics.trackScreenView
import app.analytics.navigateSafely

class e_2(target: Any?, caseId: Int) : View.OnClickListener {
    /**
     * Fixed at construction and read on every click; any value other than 0 to 18 reaches the last
     * branch.
     */
    @JvmField
    val a: Int = caseId

    /**
     * Held untyped and cast anew in each branch, so a null or wrong-typed target throws only when
     * clicked.
     */
    @JvmField
    val b: Any? = target

    // the case id selects the click handler that matches the type of the target
    override fun onClick(v: View?) {
        val target = b
        when (a) {
            0 -> {
                val searchView = target as SearchView
                // The back button's handler of the library's SearchView: hide() does nothing while it is
                // hidden or hiding, and turns modal accessibility off as the hide begins.
                searchView.hide()
            }

            1 -> {
                // Any extra click listener runs first with the clicked view, then the popup's own
                // action handler runs whether or not a listener was set.
                val popup = target as ActionPopupFragment
                popup.onActionClickListener?.onClick(v)
                popup.actionHandler.handle()
            }

            2 -> {
                AdListViewImpl.c(target as AdListViewImpl, v)
            }

            3 -> {
                AdDetailNewsDialog.a(target as AdDetailNewsDialog, v)
            }

            4 -> {
                AdListDetailViewDialogFragment.b(target as AdListDetailViewDialogFragment, v)
            }

            5 -> {
                (target as CategoryItem).run { onClick(category) }
            }

            6 -> {
                (target as PlacementViewPagerLayout).onMoreClick(v!!)
            }

            7 -> {
                (target as TnkAdMyMenu).a(v)
            }

            8 -> {
                (target as TnkBasicHeaderNoTitle).adListModel.onClickClose()
            }

            9 -> {
                (target as TnkCpsSearchDialog).run { onSearchClick(this, v!!) }
            }

            10 -> {
                val dialog = target as ConfirmDialog
                // The listener, if any, runs before the dialog is dismissed; with none set the
                // click only dismisses.
                dialog.confirmListener?.invoke()
                dialog.dismiss()
            }

            11 -> {
                (target as InfoDialog).dismiss()
            }

            12 -> {
                (target as MedicalCheckupConnectionDoneFragment).findNavController().popBackStack()
            }

            13 -> {
                val fragment = target as CertificateSelectFragment
                // The certification_start event with os set to Android is logged before navigation
                // starts, whatever the navigation then does.
                val params = ParametersBuilder()
                params.param("os", "Android")
                analytics.logEvent("certification_start", params.bundle)
                // The fragment's resident number goes to the next destination under the
                // residentNumber key.
                val bundle = bundleOf(Pair("residentNumber", fragment.residentNumber))
                fragment.findNavController().navigateSafely(fragment.getLayoutResId(), bundle)
            }

            14 -> {
                (target as ShoppingMallLoginSecondAuthFragment).viewModel.isPhoneAuth.setValue(false)
            }

            15 -> {
                (target as RestoreFragment).findNavController().navigateSafely(
                    R.id.action_restoreFragment_to_restorePasswordFragment
                )
            }

            16 -> {
                (target as ShoppingSelectDateDialog).dismiss()
            }

            17 -> {
                val fragment = target as LostPasswordFragment
                // The tracked screen name is read from a string resource rather than a literal.
                val eventName = fragment.getString(R.string.analytics_my_screen_lock_password_reset_code_resend)
                trackScreenView(eventName)
                val childFragmentManager = fragment.childFragmentManager
                val tag = fragment.tag
                // The action bound to this fragment is set on the dialog before show, so it is in
                // place before any click in the dialog.
                val showPinCodeEntryAction = LostPasswordFragment.ShowPinCodeEntryAction(fragment)
                val dialog = PinCodeResendDialog()
                dialog.onClick = showPinCodeEntryAction
                // Showing it in the child fragment manager under the fragment's own tag ties the
                // dialog to this fragment's lifecycle; case 18 does the same.
                dialog.show(childFragmentManager, tag)
            }

            18 -> {
                val fragment = target as TransactionDetailFragment
                SalePossibilityDialog().show(fragment.childFragmentManager, fragment.tag)
            }

            else -> {
                (target as TransactionSortDialog).dismiss()
            }
        }
    }
}
