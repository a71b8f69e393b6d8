/*
 * apiLazy reads RealmSetup.realmConfig.value through ApiSupplier on first access only, then keeps
 * returning that same RealmConfig.
 */
package app.coupon2

import app.realm.RealmSetup
import realmstore.RealmConfig

class ApiClientHolder {
    val apiLazy = lazy(ApiSupplier)

    object ApiSupplier: (() -> RealmConfig) {
        override fun invoke(): RealmConfig {
            return RealmSetup.realmConfig.value
        }

    }
}
