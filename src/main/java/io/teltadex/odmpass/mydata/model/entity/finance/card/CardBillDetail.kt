/*
 * Holds one card bill detail as a Realm object keyed by a string id, and its owner backlink lists
 * each CardBill whose details list includes it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CardBillDetail : RealmObject {

    @PrimaryKey
    var id: String = ""
    var cardId: String = ""
    var billTime: RealmInstant? = null
    var billAmount: Double = 0.0
    var totalRound: Int = 0
    var round: Int = 0
    var balance: Double = 0.0
    var billType: String = ""
    var storeName: String = ""
    var storeNumber: String = ""
    var currency: String = "KRW"
    /**
     * Set to the time the object is constructed, unless it is overwritten before saving.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Bills whose details list holds this entry
    val owner: RealmResults<CardBill> by backlinks(CardBill::details)
}
