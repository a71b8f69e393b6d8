/*
 * Stores an exercise as a Realm object with a code, a display name, a MET value and a timestamp.
 */
package app.exercise

import io.realm.RealmObject
import java.util.Date

open class Exercise(
    open var code: String = "",
    open var name: String = "",
    open var mets: Double = 0.0,
    open var timestamp: Date = Date()
) : RealmObject() {
    /**
     * The text leaves out the timestamp.
     */
    final override fun toString(): String {
        return "Exercise(" +
                "code='${code}', " +
                "name='$name', " +
                "mets=$mets" +
                ")"
    }
}
