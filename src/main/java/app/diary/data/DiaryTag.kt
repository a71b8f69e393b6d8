/*
 * Realm object pairing a tag string with a timestamp set at creation.
 */
package app.diary.data

import io.realm.RealmObject
import java.util.Date

open class DiaryTag(
    open var tag: String = "",
    open var timestamp: Date = Date()
) : RealmObject() {
}
