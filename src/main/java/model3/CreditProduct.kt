/*
 * Realm-persisted credit product reached from BankAccount2.assets; amounts default to 0.0 and the
 * timestamp to creation time.
 */
package model3

import io.realm.RealmObject
import java.util.Date

/**
 * The open class and open properties let Realm generate its managed proxy subclass.
 */
open class CreditProduct(
    open var id: String = "",
    open var productType: String = "",
    open var productTypeDetail: String = "",
    open var productCode: String = "",
    open var productName: String = "",
    open var creditType: String = "",
    open var firstAmount: Double = 0.0,
    open var secondAmount: Double = 0.0,
    open var thirdAmount: Double = 0.0,
    open var currency: String = "",
    open var timestamp: Date = Date()
) : RealmObject()
