/*
 * Realm record holding an id, an integer type and a timestamp.
 */
package data.model

import io.realm.RealmObject
import java.util.Date

open class SyncRevision(
    var id: Long = 0L,
    var type: Int = 0,
    var timestamp: Date = Date()
) : RealmObject()
