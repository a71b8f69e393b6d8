/*
 * Stores one Realm record per shopping mall code, with its connection flag, order and product
 * totals, and a timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.life.shopping

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ShoppingMeta : RealmObject {
    @PrimaryKey
    var shoppingMallCode: String = ""
    var isConnected: Boolean = false
    var totalOrder: Int = 0
    var totalProduct: Int = 0
    var timestamp: RealmInstant? = RealmInstant.now()

    /**
     * Realm fills this from every ShoppingMall whose meta points at this record, so it is not
     * stored or set directly.
     */
    val owner: RealmResults<ShoppingMall> by backlinks(ShoppingMall::meta)
}
