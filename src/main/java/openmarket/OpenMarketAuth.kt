/*
 * Realm-stored record pairing a numeric id with a boolean state and an authorization code string.
 */
package openmarket

import io.realm.RealmObject
import java.util.Date

open class OpenMarketAuth(
        var id: Long = 0L,
        var state: Boolean = false,
        var authCode: String = "",

        var timestamp: Date = Date()

) : RealmObject()
