package app.diary.data

import date.truncateToHour
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Realm needs an open class it can subclass and a no-argument constructor. Defaults on every
 * parameter provide both.
 */
open class DiaryEntry(
    var id: Long = 0,

    // full Date
    var dateTime: Date = Date(),
    var date: Date = Date().truncateToHour(),

    var location: String = "",
    var content: String = "",

    var mood: Int = 0,
    var energy: Int = 0,
    var stress: Int = 0,

    var sleepQuality: Int = 0,
    var activityLevel: Int = 0,
    var focus: Int = 0,

    var tags: RealmList<DiaryTag> = RealmList(),

    var timestamp: Date = Date(),
) : RealmObject() {
}
