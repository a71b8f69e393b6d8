/*
 * Stores one card payment as a Realm object, keyed by id, with an optional due date, an amount and
 * a timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class CardPayment() : RealmObject {
    @PrimaryKey
    var id: String = ""

    var payDueDate: RealmInstant? = null

    var payAmount: Double = 0.0

    /**
     * Defaults to the instant this object is constructed.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Cards whose payments list contains this payment
    val owner: RealmResults<Card> by backlinks(Card::payments)
}
