/*
 * Stores one line of a card bill as a Realm record, tied to a card by cardId, with amount,
 * installment position and currency.
 */
package app.model.payment

import io.realm.RealmObject
import java.util.Date

/**
 * Currency defaults to KRW and exchangeRate to 0.0 unless set.
 */
open class BillDetail(
        open var id: String = "",
        open var cardId: String = "",
        open var billTime: Date = Date(),
        open var amount: Double = 0.0,
        open var installmentMonths: Int = 0,
        open var installmentNumber: Int = 0,
        open var exchangeRate: Double = 0.0,
        open var billType: String = "",
        open var storeName: String = "",
        open var storeNumber: String = "",
        open var currency: String = "KRW",
        open var timestamp: Date = Date()
): RealmObject()
