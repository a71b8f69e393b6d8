/*
 * Realm-stored record holding one category string, timestamped at construction by default.
 */
package openmarket

import io.realm.RealmObject
import java.util.Date

open class OpenMarketCategory(
        var category: String = "",

        var timestamp: Date = Date()

) : RealmObject()
