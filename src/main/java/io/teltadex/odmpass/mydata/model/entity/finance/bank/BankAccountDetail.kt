/*
 * Realm-stored detail record for a bank account, keyed by a string id and holding money amounts, a
 * rate, currency, round number and timestamp; the owner backlink finds the BankAccount objects
 * whose details list holds it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.bank

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BankAccountDetail() : RealmObject {
    @PrimaryKey
    var id: String = ""
    var balance: Double = 0.0
    var withdrawAmount: Double = 0.0
    var offeredRate: Double = 0.0
    var currency: String = "KRW"
    var latestRound: Int = 0
    /**
     * Set when the object is constructed, not when it is written to Realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Bank accounts whose details list holds this entry
    val owner: RealmResults<BankAccount> by backlinks(BankAccount::details)
}
