/*
 * Stores one store coupon as a Realm object, keyed by transaction ID.
 */
package io.teltadex.odmpass.feature.model.entity.coupon

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class StoreCoupon : RealmObject {
    
    @PrimaryKey
    var transactionId: String? = null
    
    /**
     * Defaults to an empty string, so it is never null.
     */
    var orderNumber: String = ""
    var pinNumber: String = ""
    var imageUrl: String = ""
}
