/*
 * Loads every StoreCoupon2 record from one Realm that is opened when the object is built.
 */
package data.coupon

import app.coupon3.StoreCoupon2
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponDao(configuration: RealmConfiguration) {

    private val realm: Realm = Realm.getInstance(configuration)

    /**
     * The query runs on the main dispatcher and returns live Realm results, not a copy.
     */
    suspend fun getAllCoupons(): RealmResults<StoreCoupon2> = withContext(Dispatchers.Main) {
        realm.where(StoreCoupon2::class.java).findAll()
    }
}
