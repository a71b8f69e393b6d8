/*
 * Realm record of one logged exercise: its id, date, exercise time, exercise code and timestamp.
 */
package app.exercise

import io.realm.RealmObject
import java.util.Date

open class ExerciseLog(
    var id: Long = 0L,
    var date: Date = Date(),
    var exerciseTime: Int = 0,
    var exerciseCode: String = "",
    var timestamp: Date = Date()
) : RealmObject()
