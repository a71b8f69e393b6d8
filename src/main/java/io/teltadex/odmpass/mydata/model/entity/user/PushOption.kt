/*
 * Realm-stored object holding two integer settings, both zero until set.
 */
package io.teltadex.odmpass.mydata.model.entity.user

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PushOption : RealmObject {
    /**
     * Every new instance starts with this same primary key.
     */
    @PrimaryKey
    var id: String = "PushOption"

    var selected: Int = 0

    var subscribed: Int = 0
}
