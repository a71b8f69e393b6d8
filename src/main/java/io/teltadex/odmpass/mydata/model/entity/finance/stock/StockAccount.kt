package io.teltadex.odmpass.mydata.model.entity.finance.stock

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class StockAccount : RealmObject {
    @PrimaryKey
    var id: String = ""
    var accountNumber: String = ""
    var accountName: String = ""
    var accountType: String = ""
    var issueDate: RealmInstant? = null
    var baseDate: RealmInstant? = null
    var searchDate: RealmInstant? = null
    var isTaxBenefits: Boolean = false
    var basics: RealmList<StockAccountBasic> = realmListOf()
    var assets: RealmList<StockAsset> = realmListOf()
    var timestamp: RealmInstant? = RealmInstant.now()

    // Stocks whose accounts list holds this account
    val stock: RealmResults<Stock> by backlinks(Stock::accounts)
}
