/*
 * Stores one company's stock summary as a Realm object keyed by company code, with account and
 * asset totals and a connection flag.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.stock

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class StockMeta : RealmObject {

    @PrimaryKey
    var companyCode: String = ""
    var isConnected: Boolean = false

    var totalAccount: Int = 0
    var totalAsset: Int = 0

    /**
     * Set when the object is constructed, not when it is written to the realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Stocks whose meta links to this object
    val owner: RealmResults<Stock> by wp.d_2.a(this, Stock::meta, Stock::class)
}
