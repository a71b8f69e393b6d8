/*
 * Stores one shopping order in Realm, with its money totals and a list of products; the owning
 * mall is found by a backlink query instead of a stored field.
 */
package io.teltadex.odmpass.mydata.model.entity.life.shopping

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ShoppingOrder : RealmObject {

    /**
     * Defaults to an empty string, so each order needs a distinct id before saving.
     */
    @PrimaryKey
    var id: String = ""

    var orderDate: RealmInstant? = null

    var orderNumber: String = ""

    var amount: Int = 0

    var savedAmount: Int = 0

    var paymentAmount: Int = 0

    var shippingCost: Int = 0

    var products: RealmList<ShoppingProduct> = realmListOf()

    /**
     * Set when the object is constructed, not when it is written.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // ShoppingMall.orders 의 역방향 링크
    val owner: RealmResults<ShoppingMall> by backlinks(ShoppingMall::orders)
}
