/*
 * Realm-stored record of one foreign card transaction, holding its approval and modification
 * details and its amounts, with a backlink query that finds the card accounts listing it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.PrimaryKey
import data.realm.number.g_2

public open class CardForeignTransaction :
    g_2 {
    /**
     * Realm keeps one object per id, so each transaction needs its own id.
     */
    @PrimaryKey
    public var id: String = ""

    public var approvedNumber: String = ""

    public var approvedTime: RealmInstant? = null

    public var approvedStatus: String = ""

    public var paymentType: String = ""

    public var modifiedTime: RealmInstant? = null

    public var storeName: String = ""

    public var approvedAmount: Double = 0.0

    public var modifiedAmount: Double = 0.0

    public var countryCode: String = ""

    /**
     * Stays "KRW" unless a caller sets another currency code.
     */
    public var currency: String = "KRW"

    public var krwAmount: Double = 0.0

    /**
     * RealmInstant.now() runs when each instance is constructed, so this holds the creation time
     * until it is overwritten.
     */
    public var timestamp: RealmInstant? = RealmInstant.now()

    // Card accounts whose foreign transaction list contains this transaction
    public val owner: RealmResults<CardAccount> by backlinks(
        CardAccount::foreignTransactions
    )
}
