/*
 * Realm-stored account record that owns a list of orders alongside credentials, an active flag and
 * a limit.
 */
package openmarket

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The defaults on every parameter give Realm the no-argument constructor it requires.
 */
open class OpenMarketAccount(
        var accountId: Int = 0,
        var name: String = "",
        var count: Int = 0,
        var orders: RealmList<OpenMarketOrder> = RealmList(),

        var id: String = "",
        var password: String = "",
        var active: Boolean = false,
        var limit: Int = 0,

        var timestamp: Date = Date()

) : RealmObject()
