/*
 * Realm-stored order line item with a name, unit and total amounts, a count, option and status
 * text, a cancelled flag and linked category records.
 */
package openmarket

import app.model3.CategoryRecord
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Nothing here ties amount to unitAmount times count, so each value is set independently.
 */
open class OpenMarketOrderDetail(
        var detailId: Long = 0,
        var openMarketType: Int = 0,
        var name: String = "",
        var unitAmount: Int = 0,

        var count: Int = 0,
        var amount: Int = 0,
        var option: String = "",
        var status: String = "",
        var cancelled: Boolean = false,

        var categories: RealmList<CategoryRecord> = RealmList(),

        var timestamp: Date = Date()

) : RealmObject() {

    final override fun toString(): String {
        // Prints detailId under the label "id" and cancelled under "isCancelled".
        return "OpenMarketOrderDetail(id=$detailId, openMarketType=$openMarketType, name='$name', unitAmount=$unitAmount, count=$count, amount=$amount, option='$option', status='$status', isCancelled=$cancelled, categories=$categories, timestamp=$timestamp)"
    }

}
