/*
 * Realm-persisted infant dental guidance entry: an item, its result and a free-text remark,
 * timestamped at construction by default.
 */
package app.checkup.model

import io.realm.RealmObject
import java.util.Date

open class InfantDentalGuide2(
        var item: String = "",
        var result: String = "",
        var remark: String = "",
        var timestamp: Date = Date()
) : RealmObject() {

    final override fun toString(): String {
        return "InfantDentalGuide(item='$item', result='$result', remark='$remark')"
    }
}
