/*
 * Appends the given domestic transactions to the account's live copy in the current write without
 * filtering them, since CardDao drops already stored ids first.
 */
package app.bank.dao

import io.realm.kotlin.MutableRealm
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction

class CardDomesticTransactionSync(
    val account: CardAccount?,
    val transactions: List<CardDomesticTransaction>
) : (MutableRealm) -> Boolean? {

    override fun invoke(wt: MutableRealm): Boolean? {
        val managed = wt.findLatest(this.account!!)
        return managed?.domesticTransactions?.addAll(this.transactions)
    }
}
