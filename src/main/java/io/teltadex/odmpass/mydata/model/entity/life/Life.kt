/*
 * Stores a Realm object that groups keyword engines and shopping malls under one primary key, with
 * a timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.life

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall

open class Life : RealmObject {
    @PrimaryKey
    var `id`: String = "LIFE"

    var `keywordEngines`: RealmList<KeywordEngine> = realmListOf()

    var `shoppingMalls`: RealmList<ShoppingMall> = realmListOf()

    /**
     * Set when the object is built, not when it is saved, and may be cleared to null.
     */
    var `timestamp`: RealmInstant? = RealmInstant.now()

}
