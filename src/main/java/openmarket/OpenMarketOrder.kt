/*
 * Realm-stored order that groups per-item detail records under totals for amount, saved amount,
 * payment and shipping cost, with a readable string form.
 */
package openmarket

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * openMarketType is stored both here and on each detail, and nothing here keeps the two equal.
 */
open class OpenMarketOrder(
        var orderId: Long = 0,
        var openMarketType: Int = 0,
        var date: Date = Date(),
        var orderNumber: String = "",
        var amount: Int = 0,

        var savedAmount: Int = 0,
        var paymentAmount: Int = 0,
        var shippingCost: Int = 0,
        var details: RealmList<OpenMarketOrderDetail> = RealmList(),

        var timestamp: Date = Date()

) : RealmObject() {

    final override fun toString(): String {
        // Labels orderId as "id", and prints details through the list's own toString, which can
        // nest each detail's string.
        return "OpenMarketOrder(id=$orderId, openMarketType=$openMarketType, date=$date, orderNumber='$orderNumber', amount=$amount, savedAmount=$savedAmount, paymentAmount=$paymentAmount, shippingCost=$shippingCost, details=$details, timestamp=$timestamp)"
    }
}
