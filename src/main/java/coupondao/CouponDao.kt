package coupondao

import app.realm.RealmSetup
import io.realm.kotlin.TypedRealm

/**
 * The store of the coupons bought in the point mall (feature.realm), where a coupon that cannot be
 * decrypted is looked up by its transaction id.
 */
class CouponDao {
    val database: TypedRealm by lazy { RealmSetup.realmConfig.value }
}
