/*
 * Realm entity for a shopping mall, unique by its code, holding its orders, meta record and
 * timestamp, with a backlink to the Life records that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.life.shopping

import io.realm.kotlin.ext.linkingObjects
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.life.Life
import data.realm.number.RealmList
import io.realm.kotlin.query.RealmResults

// ------------------------------ 유통 ------------------------------

class ShoppingMall : RealmObject {
    /**
     * Primary key, so each mall code can be stored only once in the realm.
     */
    @PrimaryKey
    var shoppingMallCode: String = ""        // 쇼핑몰코드
    var shoppingMallName: String = ""        // 쇼핑몰명
    var orders: RealmList<ShoppingOrder> = realmListOf()
    var meta: ShoppingMeta? = ShoppingMeta()
    /**
     * Set when the object is constructed, not when it is written.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
    /**
     * Backlink: Life objects whose shoppingMalls list contains this mall.
     */
    val owner: RealmResults<Life> by linkingObjects(Life::shoppingMalls)
}
