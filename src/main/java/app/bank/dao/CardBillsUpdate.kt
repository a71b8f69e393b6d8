/*
 * Replaces the bills of the card found by companyCode with the given list and returns the result
 * of addAll, or null when no card has that code.
 */
package app.bank.dao

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import data.realm.number.RealmList
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBill

class CardBillsUpdate(
    val companyCode: String,
    val bills: RealmList<CardBill>,
) : (MutableRealm) -> Boolean? {

    override fun invoke(wt: MutableRealm): Boolean? {
        val queried = wt.query<Card>(
            "companyCode == $0", companyCode
        ).first().find()

        return if (queried != null) {
            // Details are deleted first, while the old bills can still be read.
            queried.bills.forEach {
                wt.delete(it.details)
            }
            wt.delete(queried.bills)
            queried.bills.addAll(bills)
        } else {
            null
        }
    }
}
