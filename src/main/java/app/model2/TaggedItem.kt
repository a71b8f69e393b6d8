/*
 * Realm-stored item that groups ItemRecord entries in a RealmList, with pinned and archived flags;
 * every field has a default, and timestamp starts at the creation time.
 */
package app.model2

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class TaggedItem(
    var rank: Int = 0,
    var name: String = "",
    var level: Int = 0,
    var pinned: Boolean = false,
    var archived: Boolean = false,
    var keywords: RealmList<ItemRecord> = RealmList(),
    var timestamp: Date = Date()
) : RealmObject()
