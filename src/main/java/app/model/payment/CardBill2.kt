/*
 * Stores one company's bill for a charge period as a Realm record, owning its BillDetail lines.
 */
package app.model.payment

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Charge day and month are plain strings, not dates.
 */
open class CardBill2(
        open var id: String = "",
        open var companyCode: String = "",
        open var companyName: String = "",
        open var amount: Double = 0.0,
        open var chargeDay: String = "",
        open var chargeMonth: String = "",
        open var paidOutDate: Date = Date(),
        open var details: RealmList<BillDetail> = RealmList(),
        open var timestamp: Date = Date()
): RealmObject()
