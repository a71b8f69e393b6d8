package io.teltadex.odmpass.mydata.model.entity.finance.bank

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class Bank : RealmObject {
    @PrimaryKey
    var companyCode: String = ""
    var companyName: String = ""
    var accounts: RealmList<BankAccount> = realmListOf()
    var meta: BankMeta? = BankMeta()
    var timestamp: RealmInstant? = RealmInstant.now()
}
