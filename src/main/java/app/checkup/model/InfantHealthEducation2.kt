/*
 * Realm-persisted infant health education entry pairing an item with its result; toString leaves
 * out the timestamp.
 */
package app.checkup.model

import io.realm.RealmObject
import java.util.Date

open class InfantHealthEducation2(
        var item: String = "",
        var result: String = "",
        var timestamp: Date = Date()
) : RealmObject() {

    final override fun toString(): String {
        return "InfantHealthEducation(item='$item', result='$result')"
    }
}
