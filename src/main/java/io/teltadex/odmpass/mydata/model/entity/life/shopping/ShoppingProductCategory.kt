/*
 * Realm-stored shopping category holding a name and a time, with a live query reaching back to the
 * products that point to it.
 */
package io.teltadex.odmpass.mydata.model.entity.life.shopping

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject

class ShoppingProductCategory() : RealmObject {
    var category: String = ""
    /**
     * Set to the construction time by default, but nullable, so a stored record may have no time.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Products that list this category in their "categories" field
    val owner: RealmResults<ShoppingProduct> by backlinks(ShoppingProduct::categories)
}
