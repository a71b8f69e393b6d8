package io.teltadex.odmpass.mydata.model.entity.finance.bank

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BankTransaction : RealmObject {
    @PrimaryKey
    var id: String = ""
    var transactionTime: RealmInstant? = null
    var transactionNumber: String = ""
    var transactionType: String = ""
    var transactionClass: String = ""
    var amount: Double = 0.0
    var balance: Double = 0.0
    var memo: String = ""
    var currency: String = ""
    var round: Int = 0
    var timestamp: RealmInstant? = RealmInstant.now()

    // Accounts whose transactions list holds this transaction
    val bankAccount: RealmResults<BankAccount> by backlinks(BankAccount::transactions)
}
