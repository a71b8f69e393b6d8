/*
 * Realm record holding an id, a retry count and the last update time.
 */
package data.model

import io.realm.RealmObject
import java.util.Date

open class LastUpdateRecord(
    var id: Long = 0L,
    var retryCount: Int = 0,
    var lastUpdateTime: Date = Date()
) : RealmObject()
