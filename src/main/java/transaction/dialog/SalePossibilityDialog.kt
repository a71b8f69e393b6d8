/*
 * Shows a bottom sheet that reports whether a transaction can proceed, using the transaction held
 * by the detail screen's view model. onCreateView inflates the data-binding layout into binding,
 * which onDestroyView clears. onStart sizes and locks the sheet. onViewCreated fills in the
 * progress views, the missing-item messages and an overall verdict, then logs one analytics name.
 * The verdict is possible only when connected network items reach the API-managed item total and
 * connected data items reach the data item total.
 */
package transaction.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.teltadex.myd.R
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.analytics.logScreen

import app.databinding.BottomDialogSalePossibilityBinding

class SalePossibilityDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Scoped to the transactionDetailFragment back stack entry, so this sheet reads the same view
     * model instance as that screen. Navigation throws if that entry is not on the back stack when
     * the property is first used.
     */
    private val viewModel: TransactionDetailViewModel by viewModel(
        ownerProducer = {
            findNavController().getBackStackEntry(R.id.transactionDetailFragment)
        }
    )

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it with !!.
     */
    private var binding: BottomDialogSalePossibilityBinding? = null

    /**
     * The confirm button and the cancel icon both just dismiss; clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_check, R.id.iv_cancel -> {
                this.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = DataBindingUtil.inflate<BottomDialogSalePossibilityBinding>(
            inflater,
            R.layout.bottom_dialog_sale_possibility, container, false
        )
        binding = v
        return v!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Whole-screen height from system resources, not the window size; e.g. 2000 px gives a
        // 1600 px sheet.
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        // Runs after super.onStart(), which shows the dialog, so the fragment view already sits
        // inside the sheet container used here.
        val sheetBehavior = BottomSheetBehavior.from(
            requireView().parent as View
        )
        val sheetHeight = (deviceHeight * 0.8).toInt()
        // Max and peek height are equal, and with expanded state and dragging off, the sheet stays
        // fixed at that height.
        sheetBehavior.maxHeight = sheetHeight
        sheetBehavior.setPeekHeight(sheetHeight)
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        sheetBehavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no transaction in the view model nothing below runs: no click listeners, no texts
        // and no analytics.
        viewModel.transaction?.let { transaction ->
            binding!!.run {
                btnCheck.setOnClickListener(this@SalePossibilityDialog)
                ivCancel.setOnClickListener(this@SalePossibilityDialog)

                val networkTotal = transaction.managementItemsWithApi.size
                val networkConnect = transaction.conectedNetworkCount
                val myDataConnect = transaction.connectMyDataCount
                val myDataTotal = transaction.myDataItems.size

                pic0.updateProgress(networkConnect, networkTotal)
                pic1.updateProgress(myDataConnect, myDataTotal)

                // update lack of connection
                tvUpdateLackConnect.run {
                    // Connected ≥ total counts as complete, so an excess count also hides the
                    // hint. The branch value goes to tvLackConnect, while visibility and text set
                    // tvUpdateLackConnect.
                    val styledText = if (networkConnect >= networkTotal) {
                        visibility = View.GONE
                        getString(R.string.sale_possibility_popup_connect_all_needed_data)
                    } else {
                        visibility = View.VISIBLE
                        // Styles the hint's current text up to and including its first comma; with
                        // no comma, indexOf gives -1 and the length is 0.
                        text = viewModel.buildDefaultStyledText(
                            requireContext(),
                            text.toString(),
                            color = R.color.gray_7,
                            fontFamily = R.font.spoqa_medium,
                            start = 0,
                            length = text.toString().indexOf(",") + 1
                        )
                        // Fills in the number still missing (total 5, connected 3 gives 2) and
                        // styles the first 9 characters bold pink.
                        val needMoreString = getString(
                            R.string.sale_possibility_popup_lack_of_connect,
                            networkTotal - networkConnect
                        )
                        viewModel.buildDefaultStyledText(
                            requireContext(),
                            needMoreString,
                            fontFamily = R.font.spoqa_bold,
                            color = R.color.mainpink_0,
                            length = 9
                        )
                    }

                    tvLackConnect.text = styledText
                }

                tvUpdateLackMyData.run {
                    // Same pattern for data items: the hint gets the need-update text, and
                    // tvLackMyData gets the lack-of-data text styled with start 8 and length 15.
                    tvLackMyData.text = if (myDataConnect >= myDataTotal) {
                        visibility = View.GONE
                        getString(R.string.sale_possibility_popup_have_all_needed_data)
                    } else {
                        visibility = View.VISIBLE
                        text = getString(R.string.sale_possibility_popup_need_update)
                        val textVals = getString(
                            R.string.sale_possibility_popup_lack_of_data
                        )
                        viewModel.buildDefaultStyledText(
                            requireContext(),
                            textVals,
                            color = R.color.mainpink_0,
                            fontFamily = R.font.spoqa_bold,
                            start = 8,
                            length = 15
                        )
                    }
                }

                tvTransactionPossibility.run {
                    val v = vTransactionPossibility
                    // Both counts must be complete for the blue verdict, otherwise pink; the
                    // identifier only selects colour and end index below.
                    val (spannableString, identifier) = if (myDataConnect >= myDataTotal &&
                        networkConnect >= networkTotal
                    ) {
                        v.setBackgroundResource(R.drawable.bg_rect_8_mainblue_0)
                        ivTransactionPossibility.setImageResource(R.drawable.ic_check_blue)
                        getString(R.string.possibility_transaction) to "blue"
                    } else {
                        v.setBackgroundResource(R.drawable.bg_rect_8_pink_0)
                        ivTransactionPossibility.setImageResource(R.drawable.ic_alert_pink)
                        getString(R.string.impossibility_transaction) to "pink"
                    }

                    val color = if (identifier == "pink") R.color.mainpink_0 else R.color.mainblue_4

                    // The styled range runs from 4 to 7 for pink and from 4 to 6 for blue, so it
                    // depends on the wording of each resource string.
                    val endIndex = if (identifier == "pink") 7 else 6

                    text = viewModel.buildStyledText(requireContext(), spannableString, color,
                        4, endIndex, R.font.spoqa_bold, true, false)
                }

                // if privacyPolicyIdentifier == 1 anyTransactionRealName else anyTransactionNotRealName
                val anyTransactionRealName = transaction.privacyPolicyIdentifier == 1
                // Real-name transactions show the guide and the data-update row; others hide these
                // plus both real-name sections. Each branch picks one of two analytics names using
                // the verdict's completeness test.
                val analyticsStr = when {
                    anyTransactionRealName -> {
                        tvTransactionPossibleGuide.visibility = View.VISIBLE
                        vUpdateLackMyData.visibility = View.VISIBLE

                        if (myDataConnect >= myDataTotal && networkConnect >= networkTotal)
                            getString(R.string.analytics_transaction_possibility_real_name_possible)
                        else getString(R.string.analytics_transaction_possibility_real_name_not_possible)
                    }
                    else -> {
                        tvTransactionPossibleGuide.visibility = View.GONE
                        vUpdateLackMyData.visibility = View.GONE
                        myDataRealNameSection.visibility = View.GONE
                        myDataRealNameNotice.visibility = View.GONE

                        if (myDataConnect >= myDataTotal && networkConnect >= networkTotal)
                            getString(R.string.analytics_transaction_possibility_anonymous_possible)
                        else getString(R.string.analytics_transaction_possibility_anonymous_not_possible)
                    }
                }

                // Runs on every view creation, so a recreated view logs again.
                analyticsStr.logScreen()
            }
        }
    }
}
