/*
 * Realm-stored record with integer fields, name, image and dates; only date is nullable, and
 * timestamp defaults to the creation time.
 */
package app.model2

import io.realm.RealmObject
import java.util.Date

open class ItemRecord(
    var id: Long = 0,
    var rank: Int = 0,
    var count: Int = 0,
    var level: Int = 0,
    var name: String = "",
    var date: Date? = null,
    var image: String = "",
    var timestamp: Date = Date()
) : RealmObject()
