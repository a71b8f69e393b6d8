/*
 * Empties the store of cards and everything under them in a single write.
 */
package app.bank.dao

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card

/**
 * Deletes every stored card together with its accounts, transactions, payments, bills and meta.
 */
object CardSnapshotWriter : (MutableRealm) -> Unit {
    override fun invoke(wt: MutableRealm) {
        val cards = wt.query<Card>("TRUEPREDICATE").find()
        for (card in cards) {

            // Transactions and bill details are deleted through each account and bill before those
            // lists go, since afterwards they could no longer be reached.
            card.accounts.forEach {
                wt.delete(it.domesticTransactions)
                wt.delete(it.foreignTransactions)
            }
            card.bills.forEach {
                wt.delete(it.details)
            }
            wt.delete(card.accounts)
            wt.delete(card.payments)
            wt.delete(card.bills)

            card.meta?.let { wt.delete(it) }
        }
        wt.delete(cards)
    }
}
