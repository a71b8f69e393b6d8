/*
 * Defines a Realm-persisted record that pairs each category with a timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.statistics

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class RewardMeta : RealmObject {
    /**
     * As primary key, category allows only one record per category.
     */
    @PrimaryKey
    var category: String = ""
    /**
     * Defaults to the time the object is constructed.
     */
    var timestamp: RealmInstant = RealmInstant.now()
}
