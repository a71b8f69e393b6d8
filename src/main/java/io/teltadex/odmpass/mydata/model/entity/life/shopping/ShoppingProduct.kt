/*
 * Stores one purchased product as a Realm object keyed by a string id, with its price, quantity,
 * option, status, cancellation flag and categories; the owner backlink lists the orders whose
 * product list contains it.
 */
package io.teltadex.odmpass.mydata.model.entity.life.shopping

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ShoppingProduct : RealmObject {
    /**
     * Every stored product needs its own id, because the empty default would collide on a second
     * insert.
     */
    @PrimaryKey
    var id: String = ""

    var productCode: String = ""

    var name: String = ""

    var unitAmount: Int = 0

    var count: Int = 0

    var amount: Int = 0

    var option: String = ""

    var status: String = ""

    var isCancelled: Boolean = false

    var categories: RealmList<ShoppingProductCategory> = realmListOf()

    /**
     * Set to the moment the object is constructed unless overwritten; nullable.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Orders whose product list contains this product.
    val owner: RealmResults<ShoppingOrder> by backlinks(ShoppingOrder::products)
}
