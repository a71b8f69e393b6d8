/*
 * A Realm-stored question whose field defaults give the no-argument constructor Realm needs;
 * toString prints only id and key.
 */
package question

import io.realm.RealmObject
import java.util.Date

open class Question2(
    var id: String = "",
    var key: String = "",
    var isvalid: Boolean = true,
    var timestamp: Date = Date()
) : RealmObject() {
    override fun toString(): String {
        return "Question(id='$id', key='$key')"
    }
}
