/*
 * Routes clicks to one of several actions by the integer kind, casting target and payload to the
 * types that branch expects. Each branch uses only the two objects it was given and the clicked
 * view, so the caller must pair kind with matching objects when building the listener. A
 * mismatched pair throws ClassCastException only when the view is clicked, not at construction.
 * Several branches end by dismissing a snackbar, dialog or bottom sheet, and they do so after
 * invoking the caller's callback.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import app.auth.AuthCodeDialogFragment
import app.databinding.DialogAuthBinding
import app.databinding.ItemViewBinding
import app.databinding.RadioChoiceBinding
import app.navigation.FragmentNavigation
import app.picker.NumberPickerDialog
import app.picker.NumberToString
import app.ui.medical.YearPairHandler
import com.google.android.material.snackbar.Snackbar
import com.tnkfactory.ad.basic.TnkBasicBannerItem
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.connection.medical.BelreVelFragment
import io.teltadex.myd.ui.report.medical.MedicalCheckupFragment
import io.teltadex.myd.ui.servicecenter.QuestionCreateFragment
import servicecenter4.JiraIssue
import transaction.dialog.TransactionFilterBottomSheet

/**
 * The kind selects the branch, and any value other than 0 to 7 falls into the last branch, which
 * expects the radio-filter objects.
 */
class ViewClickHandler(
        val kind: Int,
        val target: Any,
        val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val snackbar = target as Snackbar
                val listener = payload as View.OnClickListener
                // The caller's listener runs before the snackbar is dismissed.
                listener.onClick(v)
                snackbar.dismiss()
            }

            // Both casts run before the call, so a wrong type fails here rather than inside the ad
            // item.
            1 -> TnkBasicBannerItem.AdListItem.a(
                    target as TnkBasicBannerItem,
                    payload as TnkBasicBannerItem.AdListItem,
                    v
            )

            2 -> {
                val view = target as ConnectionAdapter
                val item = payload as ConnectionAdapter.DataItem.FinanceModel
                // Inside apply, itemId and type are read from the finance model and handed to the
                // adapter.
                item.apply {
                    view.onClick(itemId, type)
                }
            }

            3 -> {
                val view = target as BelreVelFragment
                val args = payload as Bundle
                FragmentNavigation.findNavController(view).navigateSafely(
                        R.id.action_belreVelFragment_to_nav_graph_simple_auth,
                        args
                )
            }

            4 -> {
                val f = target as MedicalCheckupFragment
                // Only List itself is checked at runtime, so a non-Int element fails later, when
                // the picker reads it.
                @Suppress("UNCHECKED_CAST")
                val list = payload as List<Int>
                // 년도 선택
                trackScreenView(f.getString(R.string.analytics_report_medical_checkup_result_year_select))
                val dialog = NumberPickerDialog()
                dialog.title = f.getString(R.string.select_year)
                dialog.data = list
                // The picker opens on the fragment's last chosen index, and YearPairHandler
                // receives the new choice.
                dialog.selectedIndex = f.lastIndex
                dialog.formatter = NumberToString
                dialog.onSelected = YearPairHandler(f)
                dialog.show(f.childFragmentManager, f.tag)
            }
            5 -> {
                val binding = target as DialogAuthBinding
                val f = payload as AuthCodeDialogFragment
                // an empty input is passed on as "-1"
                val code = binding.inputLayout.editText!!
                        .text
                        .toString()
                        .ifEmpty { "-1" }
                // If no callback is set, the code is dropped but the dialog still closes.
                f.onCodeConfirmed?.invoke(code)
                f.dismiss()
            }

            6 -> with(target as QuestionCreateFragment.GalleryAdapter) {
                removeUriHandler(payload as Uri)
            }

            7 -> {
                val item = target as JiraIssue
                val binding = payload as ItemViewBinding
                with(item) {
                    val view = v as ImageView
                    // Each click flips isExpanded. An expanded item collapses: the arrow points
                    // down, the content and answer are hidden, and the close divider shows.
                    if (isExpanded) {
                        view.setImageResource(R.drawable.ic_way_black_down)
                        binding.tvContent.visibility = View.GONE
                        binding.layoutAnswer.visibility = View.GONE
                        binding.dvClose.visibility = View.VISIBLE
                        isExpanded = false
                    } else {
                        view.setImageResource(R.drawable.ic_way_black_up)
                        binding.tvContent.visibility = View.VISIBLE
                        binding.dvClose.visibility = View.GONE
                        // Without comments the answer layout is left unchanged, which after an
                        // earlier collapse means it stays GONE.
                        if (hasComments()) {
                            binding.layoutAnswer.visibility = View.VISIBLE
                        }
                        isExpanded = true
                    }
                }
            }

            else -> {
                val binding = target as RadioChoiceBinding
                val bottomSheet = payload as TransactionFilterBottomSheet
                // maps the checked radio button id to a filter value
                val filterId = when (binding.radioGroup.checkedRadioButtonId) {
                    0 -> 0
                    1 -> 5
                    3 -> 4
                    else -> 1
                }
                // Both the raw checked id and the mapped filter are passed, and the sheet closes
                // even without a callback.
                bottomSheet.onFilterSelected?.invoke(binding.radioGroup.checkedRadioButtonId, filterId)
                bottomSheet.dismiss()
            }
        }
    }
}
