/*
 * Realm-persisted record of one launch entry, holding a primary-key id, an integer state and a
 * timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.statistics

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class LaunchHistory() : RealmObject {
    @PrimaryKey
    var id: Long = 0L

    var state: Int = 0

    /**
     * Defaults to the moment the object is constructed.
     */
    var timestamp: RealmInstant = RealmInstant.now()
}
