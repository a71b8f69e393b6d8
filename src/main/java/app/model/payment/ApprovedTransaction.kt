/*
 * Stores one approved card transaction as a Realm record: approval data, store, amount, fee and
 * installments.
 */
package app.model.payment

import io.realm.RealmObject
import java.util.Date

/**
 * Defaults on every property give Realm its no-argument constructor; Date fields default to
 * construction time.
 */
open class ApprovedTransaction(
        open var id: String = "",
        open var approvedNumber: String = "",
        open var approvedTime: Date = Date(),
        open var approvedStatus: String = "",
        open var paymentType: String = "",
        open var modifiedTime: Date = Date(),
        open var storeName: String = "",
        open var storeNumber: String = "",
        open var amount: Double = 0.0,
        open var fee: Double = 0.0,
        open var installments: Int = 0,
        open var timestamp: Date = Date()
): RealmObject()
