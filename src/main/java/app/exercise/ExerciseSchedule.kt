/*
 * Realm record that places an exercise code on a date and is visible by default.
 */
package app.exercise

import io.realm.RealmObject
import java.util.Date

open class ExerciseSchedule(
    var exerciseCode: String = "",
    var date: Date = Date(),
    var isVisible: Boolean = true,
    var timestamp: Date = Date()
) : RealmObject()
