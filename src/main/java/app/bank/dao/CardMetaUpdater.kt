/*
 * Finds the first card with the given company code in the write scope and refreshes its meta with
 * the connected flag, account and transaction counts and the current time; yields null when no
 * card matches.
 */
package app.bank.dao

import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import up.WriteScope

internal class CardMetaUpdater(private val companyCode: String) : (WriteScope) -> Unit? {
  override fun invoke(write: WriteScope): Unit? {
    val filter = "companyCode == \$0"
    return write.query(Card::class, filter, companyCode)
      .first()
      .find()
      ?.let { card ->
        var totalTransaction = 0;
        val totalAccount = card.accounts.size
        // Each account adds its domestic plus foreign transactions; for example, accounts with 3+1
        // and 2+0 give a total of 6.
        card.accounts.forEach { account -> totalTransaction += account.domesticTransactions.size + account.foreignTransactions.size }
        card.meta?.let { meta ->
          meta.isConnected = true
          meta.totalAccount = totalAccount
          meta.totalTransaction = totalTransaction
          meta.timestamp = RealmInstant.now()
        }
      }
  }
}
