/*
 * A singleton function object that maps a proposal category to its categoryName.
 */
package app.transaction.detail

import proposal3.ProposalCategory

object ReceiptValueGetter: (ProposalCategory) -> String {
    override fun invoke(it: ProposalCategory): String {
        return it.categoryName
    }
}
