/*
 * Stores a stock account's basic figures in Realm (deposit, currency, credit and mortgage loan
 * amounts, save time), reachable back from the StockAccount objects that reference it through
 * basics.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.stock

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class StockAccountBasic : RealmObject {

    /**
     * The id defaults to empty, so each object needs its own id before it is stored.
     */
    @PrimaryKey
    var id = ""

    // 기초예수금액
    var deposit: Double = 0.0

    // 통화코드
    var currency: String = ""

    // 신용대출금액
    var creditLoanAmount: Double = 0.0

    // 담보대출금액
    var mortgageAmount: Double = 0.0

    // 기초정보 Save 일시(자동)
    var timestamp: RealmInstant? = RealmInstant.now()

    /**
     * Realm fills this from every StockAccount whose basics points here; it is not stored and can
     * hold zero or several accounts.
     */
    val owner: RealmResults<StockAccount> by backlinks(StockAccount::basics)
}
