/*
 * Dispatches a click by kind to one of six actions, casting target and extra to that branch's
 * owner and payload types. The branches forward shopping, report and question-list clicks to
 * adapter callbacks and open the keyword condition dialog. They also file a service-center
 * question and start a data sale from the receipt screen.
 */
package app.ui.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.trackScreenView
import app.daterange.DetailedConditionDialog
import app.databinding.ConditionInfoBase
import app.databinding.FragmentQuestionCreateBinding
import app.report.ShoppingReportAdapter
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.report.keyword.FilterChangeHandler
import io.teltadex.myd.ui.report.keyword.KeywordFragment
import io.teltadex.myd.ui.servicecenter.QuestionCreateFragment
import io.teltadex.myd.ui.transaction.receipt.TransactionReceiptDetailFragment
import kotlinx.coroutines.launch
import proposal3.DataMarketDetailReceiptVo
import servicecenter.CreateIssueCoroutine
import servicecenter.QuestionType
import servicecenter4.JiraIssue
import ui.CenterQuestionAdapter

/**
 * If kind does not match the runtime types of target and extra, the cast throws ClassCastException
 * when the click happens.
 */
class SecondaryClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as ConnectionAdapter
                val item = extra as ConnectionAdapter.DataItem.ShoppingModel

                // Shopping row: passes the row's itemId and type to the adapter's connection-done
                // callback.
                owner.onConnectionDoneClick.invoke(item.itemId, item.type)
            }
            1 -> {
                val owner = target as ShoppingReportAdapter
                val item = extra as core.ReportItem

                // onItemClick is optional, and it receives only the report item's name.
                owner.onItemClick?.invoke(item.name)
            }
            2 -> {
                val owner = target as KeywordFragment
                val conditionInfoBase = extra as ConditionInfoBase

                trackScreenView(owner.getString(R.string.analytics_report_keyword_list_condition))

                // Both dates must be set before this click, or the non-null assertion throws.
                val startDate = owner.viewModel.startDate.value!!
                val endDate = owner.viewModel.endDate.value!!
                // The handler is given the fragment and this listener's conditionInfoBase, and the
                // dialog receives it along with the current dates.
                val filterChangeHandler = FilterChangeHandler(owner, conditionInfoBase)
                DetailedConditionDialog(startDate, endDate, filterChangeHandler)
                    .show(owner.childFragmentManager, owner.tag)
            }
            3 -> {
                val owner = target as QuestionCreateFragment
                val binding = extra as FragmentQuestionCreateBinding

                val viewModel = owner.viewModel
                // Maps the selected category to its label; null or any unlisted category falls
                // back to the generic question-type label.
                val type = when (owner.viewModel.selectedCategory.value) {
                    QuestionType.QUESTION_TYPE_ALL -> owner.resources.getString(R.string.service_center_type_all)
                    QuestionType.QUESTION_TYPE_COMMON ->
                        owner.resources.getString(R.string.service_center_type_common)
                    QuestionType.QUESTION_TYPE_ERROR -> owner.resources.getString(R.string.service_center_type_error)
                    QuestionType.QUESTION_TYPE_INQUIRY -> owner.resources.getString(R.string.service_center_type_inquiry)
                    QuestionType.QUESTION_TYPE_POINT -> owner.resources.getString(R.string.service_center_type_point)
                    else -> owner.resources.getString(R.string.service_center_question_type)
                }
                // Title and description are taken as typed, with no trimming or empty check.
                val title = binding.edtTitle.text.toString()
                val description = binding.edtDescription.text.toString()

                // The issue is created in the view model's scope, and onClick returns without
                // waiting for it.
                viewModel.viewModelScope.launch { CreateIssueCoroutine(viewModel, title, description, type).execute() }
            }
            4 -> {
                val owner = target as CenterQuestionAdapter
                val issue = extra as JiraIssue

                // Only the issue's id reaches the adapter listener.
                owner.listener.invoke(issue.id)
            }
            else -> {
                // Any other kind lands here: the progress dialog is shown first, then the view
                // model is asked to sell the receipt's data using its proposal id, upload URL,
                // query and title.
                val owner = target as TransactionReceiptDetailFragment
                val receipt = extra as DataMarketDetailReceiptVo

                owner.progressDialog.show()
                owner.viewModel.sellTransactionData(
                    receipt.proposalId,
                    receipt.dataUploadUrl,
                    receipt.selectQuery,
                    receipt.title
                )
            }
        }
    }
}
