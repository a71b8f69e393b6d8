package io.teltadex.odmpass.mydata.model.entity.finance.bank

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BankMeta : RealmObject {
    @PrimaryKey
    var companyCode: String = ""
    var isConnected: Boolean = false
    var totalAccount: Int = 0
    var totalTransaction: Int = 0
    var timestamp: RealmInstant? = RealmInstant.now()
}
