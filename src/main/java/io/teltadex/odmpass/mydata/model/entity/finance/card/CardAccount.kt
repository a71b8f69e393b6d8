package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CardAccount : RealmObject {
    @PrimaryKey
    var id: String = ""
    var cardId: String = ""
    var cardNumber: String = ""
    var cardName: String = ""
    var cardType: String = ""
    var isTraffic: Boolean = false
    var isStoreNumberAgreed: Boolean = false
    var isCashCard: Boolean = false
    var cardBrand: String = ""
    var annualFee: Double = 0.0
    var issueDate: RealmInstant? = null
    var searchDate: RealmInstant? = null
    var domesticTransactions: RealmList<CardDomesticTransaction> = realmListOf()
    var foreignTransactions: RealmList<CardForeignTransaction> = realmListOf()
    var timestamp: RealmInstant? = RealmInstant.now()

    // Cards whose accounts list holds this account
    val owner: RealmResults<Card> by backlinks(Card::accounts)
}
