package app.click

import app.databinding.CategoryBinding
import io.teltadex.myd.ui.transaction.TransactionFragment

/**
 * The sort dialog's result on the data market list: keeps the chosen key, labels the sort button
 * and sorts the proposals again.
 */
class SortResultListener(val filterView: CategoryBinding, val fragment: TransactionFragment) : (String) -> Unit {
    override fun invoke(sortKey: String) {
        fragment.sortKey = sortKey
        filterView.btnTransactionSort.text = fragment.sortMap[sortKey]
        fragment.applyProposalSort()
    }
}
