/*
 * Realm-stored record of one card company, holding its accounts, payments and bills as lists, plus
 * metadata, a timestamp and a backlink query to the Finance objects that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.finance.Finance

public open class Card : RealmObject {

    /**
     * As the primary key, each company code identifies at most one stored Card.
     */
    @PrimaryKey
    public var companyCode: String = ""

    public var companyName: String = ""

    public var accounts: RealmList<CardAccount> = realmListOf()

    public var payments: RealmList<CardPayment> = realmListOf()

    public var bills: RealmList<CardBill> = realmListOf()

    public var meta: CardMeta? = CardMeta()

    /**
     * Defaults to the moment the object is constructed; later writes don't change it.
     */
    public var timestamp: RealmInstant? = RealmInstant.now()

    // Finance objects whose "cards" list contains this card
    public val owner: RealmResults<Finance> by backlinks(Finance::cards)
}
