/*
 * Defines a Realm object that gathers bank, card, stock and insurance entries into one stored
 * record, with a timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.finance

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock

public class Finance() : RealmObject {
    /**
     * Unless id is changed, every instance gets the same key, so storing a second one with the
     * default clashes on the primary key.
     */
    @PrimaryKey
    public var id: String = "FINANCE"

    public var banks: RealmList<Bank> = realmListOf()

    public var cards: RealmList<Card> = realmListOf()

    public var stocks: RealmList<Stock> = realmListOf()

    public var insurances: RealmList<Insurance> = realmListOf()

    /**
     * Takes the current time when the Kotlin object is created, not when it is written.
     */
    public var timestamp: RealmInstant? = RealmInstant.now()
}
