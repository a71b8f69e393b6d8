package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CardBill : RealmObject {
    @PrimaryKey
    var id: String = ""
    var chargeAmount: Double = 0.0
    var chargeDay: String = ""
    var chargeMonth: String = ""
    var paidOutDate: RealmInstant? = null
    var details: RealmList<CardBillDetail> = realmListOf()
    var timestamp: RealmInstant? = RealmInstant.now()
}
