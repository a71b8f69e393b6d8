/*
 * Persists one company's stock holdings in Realm, keyed by company code, with its accounts and
 * metadata, and links back to each Finance that lists it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.stock

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.finance.Finance

class Stock: RealmObject {
    @PrimaryKey
    var companyCode: String = ""
    var companyName: String = ""
    var accounts: RealmList<StockAccount> = realmListOf()
    var meta: StockMeta? = StockMeta()
    var timestamp: RealmInstant? = RealmInstant.now()

    /**
     * Realm fills this from each Finance whose stocks list holds this object; it is not stored
     * here and cannot be assigned.
     */
    val owner: RealmResults<Finance> by backlinks(Finance::stocks)
}
