package app.bank.dao

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import data.realm.number.RealmList
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction

/**
 * Appends to the stored bank account only the transactions whose ids it does not hold yet.
 */
class BankAccountTransactionSync(
    val accountId: String,
    val transactions: RealmList<BankTransaction>,
) : (MutableRealm) -> Boolean? {

    /**
     * Returns null when no account has accountId; otherwise the result of addAll on its
     * transaction list.
     */
    override fun invoke(wt: MutableRealm): Boolean? {
        val account =
            wt.query<BankAccount>("id == $0", this.accountId).first().find()
        val existIds = account?.transactions?.map { it.id } ?: listOf()
        return account?.transactions?.addAll(this.transactions.filter {
            // Only ids already stored are skipped; two incoming transactions sharing an id are
            // both added.
            it.id !in existIds
        })
    }
}
