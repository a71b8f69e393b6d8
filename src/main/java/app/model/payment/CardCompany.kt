/*
 * Groups a card company's cards, payment due records and bills under its company code as one Realm
 * record.
 */
package app.model.payment

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * active starts false; each list starts empty.
 */
open class CardCompany(
        open var companyCode: String = "",
        open var companyName: String = "",
        open var accounts: RealmList<CreditCard> = RealmList(),
        open var payments: RealmList<PayDueRecord> = RealmList(),
        open var bills: RealmList<CardBill2> = RealmList(),
        open var active: Boolean = false,
        open var timestamp: Date = Date()
): RealmObject()
