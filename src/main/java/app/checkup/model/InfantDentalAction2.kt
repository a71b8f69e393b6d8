/*
 * Realm-persisted infant dental action: an item with its result, stamped by default with its
 * construction time.
 */
package app.checkup.model

import io.realm.RealmObject
import java.util.Date

open class InfantDentalAction2(
        var item: String = "",
        var result: String = "",
        var timestamp: Date = Date()
) : RealmObject() {

    final override fun toString(): String {
        return "InfantDentalAction(item='$item', result='$result')"
    }
}
