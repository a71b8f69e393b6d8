/*
 * Appends the given foreign transactions to the latest copy of the card account in the write
 * scope, yielding null when no copy is found; account must not be null.
 */
package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import up.WriteScope

internal class CardForeignTransactionAppender(
  private val account: CardAccount?,
  private val transactions: List<CardForeignTransaction>
) : (WriteScope) -> Boolean? {
  override fun invoke(write: WriteScope): Boolean? {
    return write.findLatest(account!!)?.foreignTransactions?.addAll(transactions)
  }
}
