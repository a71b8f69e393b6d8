/*
 * Hands out the shared RealmConfig from RealmSetup, resolved once on first access.
 */
package app.notice4

import app.realm.RealmSetup
import database.RealmConfig

class RealmHolder {
    val realm: RealmConfig by lazy(Initializer)

    object Initializer : () -> RealmConfig{
        override fun invoke(): RealmConfig = RealmSetup.realmConfig.value
    }
}
